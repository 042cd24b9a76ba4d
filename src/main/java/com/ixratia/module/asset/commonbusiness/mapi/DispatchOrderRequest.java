/*
 * Request that dispatches a transfer order to an employee. It carries the chosen employee id and
 * the transfer order id, both null until their setters run, and names a fixed action path.
 */
package com.ixratia.module.asset.commonbusiness.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * 调车改派
 */
public class DispatchOrderRequest extends MapiHttpRequest {

    private String dispatchedEmpId;
    private String transferOrderId;

    public DispatchOrderRequest(ActivityFlagSettable activityFlag) {
        super(activityFlag);
    }

    /**
     * Same base path as the worker list and redispatch requests; only the last segment differs.
     */
    @Override
    public String getUrlAction() {
        return "action/bos/ams/vsst/dispatch";
    }

    public String getDispatchedEmpId() {
        return dispatchedEmpId;
    }

    public void setDispatchedEmpId(String dispatchedEmpId) {
        this.dispatchedEmpId = dispatchedEmpId;
    }

    public String getTransferOrderId() {
        return transferOrderId;
    }

    public void setTransferOrderId(String transferOrderId) {
        this.transferOrderId = transferOrderId;
    }
}
