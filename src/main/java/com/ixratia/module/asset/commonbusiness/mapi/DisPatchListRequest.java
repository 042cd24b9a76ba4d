/*
 * Request for the worker list used when reassigning a transfer order. It carries the current
 * handler id and the transfer order id, and both stay null until their setters are called.
 */
package com.ixratia.module.asset.commonbusiness.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * 调车改派
 */
public class DisPatchListRequest extends MapiHttpRequest {
    private String curHandlerId;
    private String transferOrderId;

    public DisPatchListRequest(ActivityFlagSettable activityFlag) {
        super(activityFlag);
    }

    /**
     * Fixed relative action path; it differs from the dispatch and redispatch requests only in its
     * final segment.
     */
    @Override
    public String getUrlAction() {
        return "action/bos/ams/vsst/worker/list";
    }

    public String getCurHandlerId() {
        return curHandlerId;
    }

    public void setCurHandlerId(String curHandlerId) {
        this.curHandlerId = curHandlerId;
    }

    public String getTransferOrderId() {
        return transferOrderId;
    }

    public void setTransferOrderId(String transferOrderId) {
        this.transferOrderId = transferOrderId;
    }

}
