/*
 * Request for a transfer task's details. It passes its ActivityFlagSettable to MapiHttpRequest,
 * carries the order id and returns the detail path.
 */
package com.ixratia.module.asset.transferuser.mapi.taskdetail;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class TransferTaskDetailRequest extends MapiHttpRequest {

    /**
     * This field is package-private, unlike the same field in the sibling request classes, so code
     * in this package can read it directly.
     */
    String transferOrderId;

    public TransferTaskDetailRequest(ActivityFlagSettable flagSettable) {
        super(flagSettable);
    }

    public String getTransferOrderId() {
        return transferOrderId;
    }

    public void setTransferOrderId(String transferOrderId) {
        this.transferOrderId = transferOrderId;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/vsst/detail";
    }
}
