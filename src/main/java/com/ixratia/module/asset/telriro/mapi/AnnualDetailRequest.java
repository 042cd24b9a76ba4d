/*
 * Request for one annual task's detail, keyed by the task id given through setTaskId; the id stays
 * null until set, and the action path is constant.
 */
package com.ixratia.module.asset.telriro.mapi;

import com.renbeto.component.bizbase.mapi.MapiHttpRequest;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

/**
 * @desc 年检任务详情
 */
public class AnnualDetailRequest extends MapiHttpRequest {
    private String taskId;


    public AnnualDetailRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/vaim/detail";
    }
    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
