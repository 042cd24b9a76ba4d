/*
 * Request for a transfer task's operation history. The constructor hands its ActivityFlagSettable
 * to MapiHttpRequest, the order id is set through setTransferOrderId, and getUrlAction returns the
 * opt/history path.
 */
package com.ixratia.module.asset.transferuser.mapi.taskoperaterecord;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class TransferOperateRecordRequest extends MapiHttpRequest {
    private String transferOrderId;

    public TransferOperateRecordRequest(ActivityFlagSettable flagSettable) {
        super(flagSettable);
    }

    public void setTransferOrderId(String transferOrderId) {
        this.transferOrderId = transferOrderId;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/vsst/opt/history";
    }
}
