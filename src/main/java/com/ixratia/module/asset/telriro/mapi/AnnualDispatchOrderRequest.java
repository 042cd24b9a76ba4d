/*
 * Request for dispatching an annual task to an employee, carrying the task id and the chosen
 * employee's id. Both fields stay null until set, and the source goes to MapiHttpRequest.
 */
package com.ixratia.module.asset.telriro.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class AnnualDispatchOrderRequest extends MapiHttpRequest {
    private String dispatchedEmpId;
    private String taskId;

    public AnnualDispatchOrderRequest(ActivityFlagSettable source) {
        super(source);
    }

    @Override
    public String getUrlAction() {
        // Dispatch endpoint path; the redispatch request carries the same two fields but uses a
        // different path.
        return "action/bos/ams/vaim/dispatch";
    }

    public String getDispatchedEmpId() {
        return dispatchedEmpId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setDispatchedEmpId(String dispatchedEmpId) {
        this.dispatchedEmpId = dispatchedEmpId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
