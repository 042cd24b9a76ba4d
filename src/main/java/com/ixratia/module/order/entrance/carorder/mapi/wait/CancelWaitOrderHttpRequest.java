/*
 * Request that cancels an order. It carries the order id, a numeric reason id and a free-text
 * remark, and getUrlAction gives the action path that the MapiHttpRequest base uses.
 */
package com.ixratia.module.order.entrance.carorder.mapi.wait;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * Wait订单：取消订单
 */

public class CancelWaitOrderHttpRequest extends MapiHttpRequest {
    private String cancelRemark;
    private String orderId;
    /**
     * reasonId is 0 until set, which differs from CancelWaitOrderReason.DEFAULT of -1, so copy the
     * chosen reason's id here before sending.
     */
    private int reasonId;

    public CancelWaitOrderHttpRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    public String getCancelRemark() {
        return cancelRemark;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getReasonId() {
        return reasonId;
    }

    public void setCancelRemark(String cancelRemark) {
        this.cancelRemark = cancelRemark;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setReasonId(int reasonId) {
        this.reasonId = reasonId;
    }

    @Override
    public String getUrlAction() {
        return "action/carbosapi/order/cancelOrder/v1";
    }
}
