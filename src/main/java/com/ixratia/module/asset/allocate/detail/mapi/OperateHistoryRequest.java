/*
 * Request holding a single task id, bound to the activity given to its MapiHttpRequest base.
 * getUrlAction returns its fixed action path, and the id is read back through getTaskId.
 */
package com.ixratia.module.asset.allocate.detail.mapi;

import com.renbeto.component.bizbase.mapi.MapiHttpRequest;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

/**
 * @desc 调拨操作记录
 */
public class OperateHistoryRequest extends MapiHttpRequest {
    private String taskId;


    public OperateHistoryRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/vits/opt/history";
    }
    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
