package com.ixratia.module.order.entrance.workorder.taskdetail.cardispatch.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * Sends the car of a dispatch task to a gas station; the reply names the new fuel task.
 */
public class GotoGasHttpRequest extends MapiHttpRequest {

    private String taskId;

    public GotoGasHttpRequest(ActivityFlagSettable activity) {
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
        return "action/carbosapi/task/dispatch/gotoGas/v1";
    }
}
