/*
 * Request for reassigning an annual task to another employee, carrying the task id and the new
 * employee's id. Both stay null until set.
 */
package com.ixratia.module.asset.telriro.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class AnnualRedispatchOrderRequest extends MapiHttpRequest {
    private String dispatchedEmpId;
    private String taskId;

    public AnnualRedispatchOrderRequest(ActivityFlagSettable source) {
        super(source);
    }

    @Override
    public String getUrlAction() {
        // Redispatch endpoint, separate from the first-time dispatch path.
        return "action/bos/ams/vaim/redispatch";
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
