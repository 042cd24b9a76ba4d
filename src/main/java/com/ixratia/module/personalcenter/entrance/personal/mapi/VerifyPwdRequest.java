/*
 * Request that checks the user's current password. It stores the one value, and getUrlAction
 * supplies the action path.
 */
package com.ixratia.module.personalcenter.entrance.personal.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class VerifyPwdRequest extends MapiHttpRequest {

    /*
        password	String	   密码
    */
    private String password;

    /**
     * No null or empty check is made here.
     */
    public VerifyPwdRequest(ActivityFlagSettable settable, String password) {
        super(settable);
        this.password = password;
    }

    @Override
    public String getUrlAction() {
        return "resource/bos/distributor/validatePassword";
    }
}
