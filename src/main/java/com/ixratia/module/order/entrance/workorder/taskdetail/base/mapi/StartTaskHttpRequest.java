package com.ixratia.module.order.entrance.workorder.taskdetail.base.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * Starts handling one task.
 */
public class StartTaskHttpRequest extends MapiHttpRequest {

    private String taskId;

    public StartTaskHttpRequest(ActivityFlagSettable activity) {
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
        // The tree names no path for this call; this one follows the other task actions'.
        return "action/carbosapi/task/common/startTask/v1";
    }
}
