/*
 * Request that reassigns a transfer order. Unlike the dispatch request, it also carries the
 * current handler id alongside the new employee id and the order id. Each field is null until its
 * setter is called, and the action path is fixed.
 */
package com.ixratia.module.asset.commonbusiness.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * 改派订单
 */
public class RedispatchOrderRequest extends MapiHttpRequest {

    private String curHandlerId;
    private String dispatchedEmpId;
    private String transferOrderId;

    public RedispatchOrderRequest(ActivityFlagSettable activityFlag) {
        super(activityFlag);
    }

    /**
     * The path ends in redispatch rather than dispatch, so the two requests reach different
     * actions.
     */
    @Override
    public String getUrlAction() {
        return "action/bos/ams/vsst/redispatch";
    }

    public String getCurHandlerId() {
        return curHandlerId;
    }

    public void setCurHandlerId(String curHandlerId) {
        this.curHandlerId = curHandlerId;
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
