package com.ixratia.module.order.entrance.workorder.taskdetail.cardispatch.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * Asks whether a dispatch task may be continued.
 */
public class DispatchContinueCheckHttpRequest extends MapiHttpRequest {

    private String taskId;

    public DispatchContinueCheckHttpRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public String getUrlAction() {
        // The tree names no path for this call; this one follows its neighbours'.
        return "resource/carbosapi/task/dispatch/continueCheck/v1";
    }
}
