/*
 * Request holding a single task id, bound to the activity given to its MapiHttpRequest base.
 * getUrlAction returns its fixed action path, and the id is read back through getTaskId.
 */
package com.ixratia.module.asset.allocate.detail.mapi;

import com.renbeto.component.bizbase.mapi.MapiHttpRequest;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

/**
 * @desc 运输单详情
 */
public class DispatchDetailRequest extends MapiHttpRequest {
    private String taskId;


    public DispatchDetailRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/vits/dispatch/detail";
    }
    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
