/*
 * Builds a request for a new-car task's detail; it differs from the form requests beside it only
 * in its endpoint path.
 */
package com.ixratia.module.asset.online.detail.mapi;

import com.renbeto.component.bizbase.mapi.MapiHttpRequest;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

/**
 * @desc 新车任务详情
 */
public class TaskDetailRequest extends MapiHttpRequest {
    /**
     * Null until setTaskId is called, because the constructor does not assign it.
     */
    private String taskId;


    public TaskDetailRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/newcar/task/detail";
    }
    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
