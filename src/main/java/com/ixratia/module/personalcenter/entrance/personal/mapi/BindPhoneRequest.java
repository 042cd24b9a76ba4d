/*
 * Request that carries a phone number and verification code for setting the account's security
 * phone. The constructor stores both and hands the settable to MapiHttpRequest, and getUrlAction
 * supplies the action path.
 */
package com.ixratia.module.personalcenter.entrance.personal.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class BindPhoneRequest extends MapiHttpRequest {

    private String phone;
    private String verifyCode;

    public BindPhoneRequest(ActivityFlagSettable settable, String phone, String verifyCode) {
        super(settable);
        this.phone = phone;
        this.verifyCode = verifyCode;
    }

    @Override
    public String getUrlAction() {
        return "resource/bos/distributor/setSecurityTel";
    }
}
