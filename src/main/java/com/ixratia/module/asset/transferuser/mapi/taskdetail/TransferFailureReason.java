/*
 * Records why a transfer failed: a main reason name, a sub-reason name, a remark and the last
 * submit time as text. Plain getters and setters store and return these strings as given, and
 * TransferTaskDetailResponse holds one as reasonInfo.
 */
package com.ixratia.module.asset.transferuser.mapi.taskdetail;

import java.io.Serializable;

public class TransferFailureReason implements Serializable {
    /**
     * The time is kept as a string, so no date parsing happens here.
     */
    private String lastSubmitTimeStr;

    private String reasonName;

    private String remark;

    private String subReasonName;

    public String getLastSubmitTimeStr() {
        return lastSubmitTimeStr;
    }

    public String getReasonName() {
        return reasonName;
    }

    public String getRemark() {
        return remark;
    }

    public String getSubReasonName() {
        return subReasonName;
    }

    public void setLastSubmitTimeStr(String lastSubmitTimeStr) {
        this.lastSubmitTimeStr = lastSubmitTimeStr;
    }

    public void setReasonName(String reasonName) {
        this.reasonName = reasonName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSubReasonName(String subReasonName) {
        this.subReasonName = subReasonName;
    }
}
