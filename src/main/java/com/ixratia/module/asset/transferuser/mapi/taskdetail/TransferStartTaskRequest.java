/*
 * Request to start a transfer task. It extends MapiHttpRequest, passes its ActivityFlagSettable to
 * the superclass constructor and returns the start action path. The order id is the only data it
 * adds.
 */
package com.ixratia.module.asset.transferuser.mapi.taskdetail;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * 开始调车任务
 */
public class TransferStartTaskRequest extends MapiHttpRequest {

    private String transferOrderId;

    public TransferStartTaskRequest(ActivityFlagSettable flagSettable) {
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
        return "action/bos/ams/vsst/start";
    }
}
