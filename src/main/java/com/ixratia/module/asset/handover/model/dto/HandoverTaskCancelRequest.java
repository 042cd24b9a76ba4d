/*
 * Builds a request that cancels a handover task: the task id is fixed at construction, while the
 * cancel reason is optional and set later.
 */
package com.ixratia.module.asset.handover.model.dto;

import com.renbeto.component.bizbase.mapi.MapiHttpRequest;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

/**
 * @desc 取消交接任务
 */
public class HandoverTaskCancelRequest extends MapiHttpRequest {
    /**
     * Stays null if setCancelReason is never called.
     */
    private String cancelReason;


    /**
     * Has no setter, so the constructor argument is the only way to set it.
     */
    private String taskId;

    public HandoverTaskCancelRequest(ActivityFlagSettable activity, String taskId) {
        super(activity);
        this.taskId = taskId;
    }

    public String getTaskId() {
        return taskId;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/handover/cancel";
    }
    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }
}
