package com.renbeto.component.bizbase.dial.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * The department numbers the employee may call out with, plus the employee's own number
 * (DeptListResponse). memberPhone is the number about to be called, when there is one.
 * The tree names no request for this screen: the action path follows its sibling
 * "virtualMiddleNumber" calls and is inferred.
 */
public class DeptPhoneListRequest extends MapiHttpRequest {
    private String memberPhone;

    public DeptPhoneListRequest(ActivityFlagSettable flagSettable) {
        super(flagSettable);
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    @Override
    public String getUrlAction() {
        return "resource/carbosapi/virtualMiddleNumber/getDeptPhoneList/v1";
    }
}
