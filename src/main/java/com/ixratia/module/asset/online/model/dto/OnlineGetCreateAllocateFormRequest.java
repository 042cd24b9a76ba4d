/*
 * Builds a request for the dispatch form of a new-car task; unlike the neighbouring task requests,
 * it takes the task id in its constructor and has no setter.
 */
package com.ixratia.module.asset.online.model.dto;

import com.renbeto.component.bizbase.mapi.MapiHttpRequest;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

/**
 * @desc 新车调拨表单
 */
public class OnlineGetCreateAllocateFormRequest extends MapiHttpRequest {

    private String taskId;

    public OnlineGetCreateAllocateFormRequest(ActivityFlagSettable activity, String taskId) {
        super(activity);
        // Stored without a null check.
        this.taskId = taskId;
    }

    public String getTaskId() {
        return taskId;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/newcar/task/dispatch/form";
    }
}
