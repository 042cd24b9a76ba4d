package com.ixratia.module.order.entrance.workorder.taskdetail.base.mapi.cancel;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * Cancels a task, with the cancel type and, when the user picked one, the reason and its remark.
 */
public class CancelTaskHttpRequest extends MapiHttpRequest {

    private String taskId;
    private int cancelType;
    private long reasonId;
    private String remark;

    public CancelTaskHttpRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    public String getTaskId() {
        return taskId;
    }

    public int getCancelType() {
        return cancelType;
    }

    public long getReasonId() {
        return reasonId;
    }

    public String getRemark() {
        return remark;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setCancelType(int cancelType) {
        this.cancelType = cancelType;
    }

    public void setReasonId(long reasonId) {
        this.reasonId = reasonId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public String getUrlAction() {
        // The tree names no path for this call; this one follows the other task actions'.
        return "action/carbosapi/task/common/cancelTask/v1";
    }
}
