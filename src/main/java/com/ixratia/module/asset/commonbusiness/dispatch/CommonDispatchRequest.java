/*
 * Base request for dispatch calls that carries the task id and the id of the employee it is
 * assigned to. Subclasses supply the body and URL, as CommonDispatchPresenter does by sending both
 * ids as JSON.
 */
package com.ixratia.module.asset.commonbusiness.dispatch;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public abstract class CommonDispatchRequest extends MapiHttpRequest {

    protected final String taskId;
    protected final String dispatchedEmpId;

    protected CommonDispatchRequest(ActivityFlagSettable activityFlagSettable, String taskId, String dispatchedEmpId) {
        super(activityFlagSettable);
        this.taskId = taskId;
        this.dispatchedEmpId = dispatchedEmpId;
    }

    public String getDispatchedEmpId() {
        return dispatchedEmpId;
    }

    public String getTaskId() {
        return taskId;
    }
}
