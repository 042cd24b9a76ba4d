/*
 * Builds a request for the exception report form of a new-car task; the task id is supplied
 * through setTaskId.
 */
package com.ixratia.module.asset.online.detail.mapi;

import com.renbeto.component.bizbase.mapi.MapiHttpRequest;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

/**
 * @desc 异常上报表单
 */
public class ExceptionFormRequest extends MapiHttpRequest {
    /**
     * Left null when setTaskId is skipped, because the constructor does not take it.
     */
    private String taskId;


    public ExceptionFormRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/newcar/task/exception/form";
    }
    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
