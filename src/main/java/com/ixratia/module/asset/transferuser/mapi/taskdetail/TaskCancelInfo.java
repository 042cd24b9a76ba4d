/*
 * Holds the merchant's cancellation reason for a transfer task as two plain strings that setters
 * fill and getters read back. TransferTaskDetailResponse carries one as cancelReasonInfo.
 */
package com.ixratia.module.asset.transferuser.mapi.taskdetail;

import java.io.Serializable;

/**
 * 任务取消商户原因
 */
public class TaskCancelInfo implements Serializable {

    /**
     * 调车任务取消原因
     */
    private String reasonName;
    /**
     * 调车任务取消说明
     */
    private String reasonRemark;

    public String getReasonName() {
        return reasonName;
    }

    public String getReasonRemark() {
        return reasonRemark;
    }

    public void setReasonName(String reasonName) {
        this.reasonName = reasonName;
    }

    public void setReasonRemark(String reasonRemark) {
        this.reasonRemark = reasonRemark;
    }
}
