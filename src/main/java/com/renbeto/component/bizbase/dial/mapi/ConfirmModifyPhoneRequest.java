package com.renbeto.component.bizbase.dial.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * Sets the number the employee calls out with: a department's (deptId and its phone) or the
 * employee's own (deptId null). Answered by ConfirmModifyPhoneResponse. The action path follows
 * the sibling confirmModifyGroup call and is inferred.
 */
public class ConfirmModifyPhoneRequest extends MapiHttpRequest {
    private String deptId;
    private String phone;

    public ConfirmModifyPhoneRequest(ActivityFlagSettable flagSettable) {
        super(flagSettable);
    }

    public String getDeptId() {
        return deptId;
    }

    public String getPhone() {
        return phone;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public String getUrlAction() {
        return "action/carbosapi/employee/confirmModifyPhone/v1";
    }
}
