/*
 * Builds a request for a settle task's detail; it differs from the completion form request only in
 * its endpoint path.
 */
package com.ixratia.module.asset.settle.detail.mapi;

import com.renbeto.component.bizbase.mapi.MapiHttpRequest;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

/**
 * @desc 结算任务详情
 */
public class SettleTaskDetailRequest extends MapiHttpRequest {
    /**
     * Null until setTaskId runs, because the constructor does not assign it.
     */
    private String taskId;


    public SettleTaskDetailRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/settle/task/detail";
    }
    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
