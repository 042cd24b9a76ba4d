/*
 * Carries the order chosen to link to a call, as its order id and order number, together with the
 * call's ticket id. getUrlAction names the action path that submits it.
 */
package com.renbeto.component.bizbase.calllog.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * Description: 电话标签提交关联订单
 */

public class CallLogLinkOrderSubmitRequest extends MapiHttpRequest {

    public CallLogLinkOrderSubmitRequest(ActivityFlagSettable iActivityFlagSettable) {
        super(iActivityFlagSettable);
    }
    //订单id
    private long orderId;
    //订单号
    private long orderNo;
    //电话唯一id
    private long ticketId;

    public long getOrderId() {
        return orderId;
    }

    public long getOrderNo() {
        return orderNo;
    }

    public long getTicketId() {
        return ticketId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    /**
     * Takes a long, the same type that CallLogLinkOrderItem.getOrderNo returns, so a chosen item's
     * values can be copied in without conversion.
     */
    public void setOrderNo(long orderNo) {
        this.orderNo = orderNo;
    }

    public void setTicketId(long ticketId) {
        this.ticketId = ticketId;
    }

    @Override
    public String getUrlAction() {
        return "action/carbosapi/ticket/relevanceOrder/v1";
    }
}
