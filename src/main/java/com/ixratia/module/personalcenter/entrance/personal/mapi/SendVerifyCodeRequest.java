/*
 * Request that asks for a verification code for a phone. The caller picks verifyType: 1 for a
 * first-time phone setup and 2 for a phone change, per the field notes. getUrlAction supplies the
 * action path.
 */
package com.ixratia.module.personalcenter.entrance.personal.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class SendVerifyCodeRequest extends MapiHttpRequest {

    /*
        phone	String	用户手机号
verifyType		验证码类型 1 初次设置手机；2更换手机
    */
    private String phone;
    /**
     * Not validated here; any int is stored as given.
     */
    private int verifyType;

    public SendVerifyCodeRequest(ActivityFlagSettable settable, String phone, int verifyType) {
        super(settable);
        this.phone = phone;
        this.verifyType = verifyType;
    }

    @Override
    public String getUrlAction() {
        return "resource/bos/distributor/sendVerifyCode";
    }
}
