/*
 * Request holding a single task id, bound to the activity given to its MapiHttpRequest base.
 * getUrlAction returns its own fixed action path, and the id is read back through getTaskId.
 */
package com.ixratia.module.asset.allocate.detail.mapi;

import com.renbeto.component.bizbase.mapi.MapiHttpRequest;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

/**
 * @desc 调出取消-取消项查询
 */
public class TurnOutCancelRequest extends MapiHttpRequest {
    private String taskId;


    public TurnOutCancelRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/vits/turnout/cancel/form";
    }
    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
