/*
 * Request to the fixed getLocalPhone action path, carrying a member id and a phone-owner code.
 */
package com.renbeto.component.bizbase.dial.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class QueryLocalNumberRequest extends MapiHttpRequest {
    /**
     * Null until set, unlike phoneOwner, which defaults to 0.
     */
    private Long memberId;
    private int phoneOwner;

    public QueryLocalNumberRequest(ActivityFlagSettable flagSettable) {
        super(flagSettable);
    }

    public Long getMemberId() {
        return memberId;
    }

    public int getPhoneOwner() {
        return phoneOwner;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public void setPhoneOwner(int phoneOwner) {
        this.phoneOwner = phoneOwner;
    }

    @Override
    public String getUrlAction() {
        return "resource/carbosapi/virtualMiddleNumber/getLocalPhone/v1";
    }
}
