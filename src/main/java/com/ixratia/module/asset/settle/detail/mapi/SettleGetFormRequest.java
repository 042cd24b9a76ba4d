/*
 * Builds a request for the settle completion form of a task, keyed by a task id set after
 * construction.
 */
package com.ixratia.module.asset.settle.detail.mapi;

import com.renbeto.component.bizbase.mapi.MapiHttpRequest;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

/**
 * @desc 结算完成表单
 */
public class SettleGetFormRequest extends MapiHttpRequest {
    /**
     * Null until setTaskId is called, because the constructor takes only the activity.
     */
    private String taskId;


    public SettleGetFormRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/settle/complete/form";
    }
    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
