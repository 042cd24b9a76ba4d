/*
 * Request for the details of one transfer order at the transfer/detail action path. The order id
 * must be set through setTransferOrderId before sending; otherwise it stays null.
 */
package com.ixratia.module.asset.transferuser.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class TransferInfoDetailRequest extends MapiHttpRequest {
    private String transferOrderId;

    public TransferInfoDetailRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }

    public String getTransferOrderId() {
        return this.transferOrderId;
    }

    public void setTransferOrderId(String transferOrderId) {
        this.transferOrderId = transferOrderId;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/vsst/transfer/detail";
    }
}
