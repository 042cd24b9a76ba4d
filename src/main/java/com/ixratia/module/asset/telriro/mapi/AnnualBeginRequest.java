/*
 * Request for the begin step of one annual task: its only own field is the task id, and
 * getUrlAction returns a constant path, so every instance targets the same endpoint.
 */
package com.ixratia.module.asset.telriro.mapi;

import com.renbeto.component.bizbase.mapi.MapiHttpRequest;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

/**
 * @desc 年检开始
 */
public class AnnualBeginRequest extends MapiHttpRequest {
    private String taskId;


    public AnnualBeginRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/vaim/start";
    }
    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
