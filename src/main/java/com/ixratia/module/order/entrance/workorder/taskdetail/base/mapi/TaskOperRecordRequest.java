package com.ixratia.module.order.entrance.workorder.taskdetail.base.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * Loads the operation history of one task.
 */
public class TaskOperRecordRequest extends MapiHttpRequest {

    private String taskId;

    public TaskOperRecordRequest(ActivityFlagSettable activity) {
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
        return "resource/carbosapi/task/common/getTaskOperRecord/v1";
    }
}
