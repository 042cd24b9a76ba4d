/*
 * Request that checks a verification code against a phone number. VerifyPhoneActivity builds it
 * from its two text fields on commit.
 */
package com.ixratia.module.personalcenter.entrance.personal.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class VerifyPhoneRequest extends MapiHttpRequest {

    /*
        phone	String	用户手机号
verifyCode	String	验证码

    */
    private String phone;
    private String verifyCode;

    /**
     * Both strings are stored unchanged, with no trimming or checks.
     */
    public VerifyPhoneRequest(ActivityFlagSettable settable, String phone, String verifyCode) {
        super(settable);
        this.phone = phone;
        this.verifyCode = verifyCode;
    }

    @Override
    public String getUrlAction() {
        return "resource/bos/distributor/validateSecurityTel";
    }
}
