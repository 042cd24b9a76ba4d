package com.ixratia.module.order.entrance.workorder.taskdetail.base.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * Loads the detail of one task.
 */
public class TaskDetailHttpRequest extends MapiHttpRequest {

    private String taskId;

    public TaskDetailHttpRequest(ActivityFlagSettable activity) {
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
        // The tree names no path for this call; this one follows the task list's.
        return "resource/carbosapi/task/common/getTaskDetail/v1";
    }
}
