/*
 * Request for taking one annual task as an order. Only the task id is added to the base request,
 * and getUrlAction returns the same fixed path for each instance.
 */
package com.ixratia.module.asset.telriro.mapi;

import com.renbeto.component.bizbase.mapi.MapiHttpRequest;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

/**
 * @desc 年检接单
 */
public class AnnualTakeOrderRequest extends MapiHttpRequest {
    private String taskId;


    public AnnualTakeOrderRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/vaim/against";
    }
    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
