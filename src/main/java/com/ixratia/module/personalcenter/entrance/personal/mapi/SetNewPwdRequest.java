/*
 * Request that sets a password from a phone, the new password and a verification code. verifyType
 * tells first setup (1) from reset (2), as noted on the fields.
 */
package com.ixratia.module.personalcenter.entrance.personal.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class SetNewPwdRequest extends MapiHttpRequest {

    /*
        phone	String	用户手机号
newPassword	String
verifyCode	String	验证码
verifyType		验证码类型 1：设置密码；2：重置密码

    */
    private String phone;
    private String newPassword;
    private String verifyCode;
    /**
     * Stored exactly as passed. Nothing here checks that it is 1 or 2, or that the password is
     * non-empty.
     */
    private int verifyType;

    public SetNewPwdRequest(ActivityFlagSettable settable, String phone, String newPassword, String verifyCode, int verifyType) {
        super(settable);
        this.phone = phone;
        this.newPassword = newPassword;
        this.verifyCode = verifyCode;
        this.verifyType = verifyType;
    }

    @Override
    public String getUrlAction() {
        return "resource/bos/distributor/setPassword";
    }
}
