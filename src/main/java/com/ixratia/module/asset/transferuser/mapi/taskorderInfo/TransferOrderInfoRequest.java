/*
 * Request for the transfer order detail call. The caller builds it with an activity flag, sets the
 * order id, and getUrlAction returns the fixed endpoint path.
 */
package com.ixratia.module.asset.transferuser.mapi.taskorderInfo;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class TransferOrderInfoRequest extends MapiHttpRequest {

    private String transferOrderId;


    /**
     * The activity flag goes straight to the base request; this class keeps no reference to it.
     */
    public TransferOrderInfoRequest(ActivityFlagSettable activityFlag) {
        super(activityFlag);
    }

    public String getTransferOrderId() {
        return transferOrderId;
    }

    /**
     * Nothing here requires this id to be set, so it stays null until this setter runs.
     */
    public void setTransferOrderId(String transferOrderId) {
        this.transferOrderId = transferOrderId;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/vsst/order/detail";
    }
}
