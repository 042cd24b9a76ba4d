/*
 * Request for the cancel reasons of one annual task; the task id is its only own field, and
 * getUrlAction returns a fixed path that never depends on the instance.
 */
package com.ixratia.module.asset.telriro.mapi;

import com.renbeto.component.bizbase.mapi.MapiHttpRequest;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

/**
 * @desc 年检作废原因
 */
public class AnnualCancelReasonRequest extends MapiHttpRequest {
    private String taskId;


    public AnnualCancelReasonRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/vaim/cancelreason";
    }
    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
