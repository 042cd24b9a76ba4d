/*
 * Builds a request for the pick-up form of a new-car task, keyed by a task id set after
 * construction.
 */
package com.ixratia.module.asset.online.detail.mapi;

import com.renbeto.component.bizbase.mapi.MapiHttpRequest;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

/**
 * @desc 提车表单
 */
public class PickCarFormRequest extends MapiHttpRequest {
    /**
     * Null until setTaskId is called, and no check is made on the value.
     */
    private String taskId;


    public PickCarFormRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/newcar/task/pickcar/form";
    }
    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
