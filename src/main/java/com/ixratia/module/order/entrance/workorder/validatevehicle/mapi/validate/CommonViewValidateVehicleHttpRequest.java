/*
 * Request that reads a user-reported validation record from a fixed endpoint. The record is
 * identified by a task id and a validation id, both strings that stay null unless set before
 * sending.
 */
package com.ixratia.module.order.entrance.workorder.validatevehicle.mapi.validate;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class CommonViewValidateVehicleHttpRequest extends MapiHttpRequest {
    private String taskId;
    private String validId;

    public CommonViewValidateVehicleHttpRequest(ActivityFlagSettable settable) {
        super(settable);
    }

    /**
     * Constant path; no field affects it.
     */
    @Override
    public String getUrlAction() {
        return "resource/carbosapi/task/validate/getUserReportValidVehicleInfo/v1";
    }

    public String getTaskId() {
        return taskId;
    }

    public String getValidId() {
        return validId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setValidId(String validId) {
        this.validId = validId;
    }
}
