/*
 * Request to take a transfer task. The constructor passes its ActivityFlagSettable to
 * MapiHttpRequest, setTransferOrderId fills the task id, and getUrlAction returns the against
 * path.
 */
package com.ixratia.module.asset.transferuser.mapi.taskdetail;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * 调车任务接单请求体
 */
public class TransferTakeTaskRequest extends MapiHttpRequest {

    /**
     * 调车任务id
     */
    private String transferOrderId;

    public TransferTakeTaskRequest(ActivityFlagSettable flagSettable) {
        super(flagSettable);
    }

    public void setTransferOrderId(String transferOrderId) {
        this.transferOrderId = transferOrderId;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/vsst/against";
    }
}
