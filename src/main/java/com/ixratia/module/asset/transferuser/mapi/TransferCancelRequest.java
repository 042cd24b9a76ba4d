/*
 * Request that cancels a transfer order through the cancel action path, carrying the order id, a
 * chosen reason id and a free-text remark. All three are set through setters after construction
 * and stay null unless the caller fills them.
 */
package com.ixratia.module.asset.transferuser.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class TransferCancelRequest extends MapiHttpRequest {
    /**
     * A String, unlike the Integer reason id of TransferFailReasonSubmitRequest, so a caller
     * holding a numeric id must convert it first.
     */
    private String reasonId;
    private String remark;
    private String transferOrderId;

    public TransferCancelRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }

    public String getReasonId() {
        return this.reasonId;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getTransferOrderId() {
        return this.transferOrderId;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTransferOrderId(String transferOrderId) {
        this.transferOrderId = transferOrderId;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/vsst/cancel";
    }
}
