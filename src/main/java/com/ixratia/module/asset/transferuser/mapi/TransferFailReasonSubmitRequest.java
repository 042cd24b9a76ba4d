/*
 * Request that records a failure reason for a task through the trace/submit action path. Unlike
 * most requests here, it takes the task id, reason id and remark in its constructor, so an
 * instance is complete once built.
 */
package com.ixratia.module.asset.transferuser.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class TransferFailReasonSubmitRequest extends MapiHttpRequest {
    private String remark;
    /**
     * Boxed, although the constructor takes a primitive int: the constructor always stores a
     * number, but setReasonId can set it back to null.
     */
    private Integer reasonId;
    private String taskId;

    public TransferFailReasonSubmitRequest(ActivityFlagSettable activityFlagSettable, final String taskId, final int reasonId, final String remark) {
        super(activityFlagSettable);
        this.remark = remark;
        // The int argument is autoboxed here, so this field is never null straight after
        // construction.
        this.reasonId = reasonId;
        this.taskId = taskId;
    }

    public Integer getReasonId() {
        return this.reasonId;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getTaskId() {
        return this.taskId;
    }

    public void setReasonId(Integer reasonId) {
        this.reasonId = reasonId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/vsst/trace/submit";
    }
}
