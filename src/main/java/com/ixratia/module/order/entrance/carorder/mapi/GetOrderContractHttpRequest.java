package com.ixratia.module.order.entrance.carorder.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * Loads the rental contract of an order before the customer signs for it.
 */
public class GetOrderContractHttpRequest extends MapiHttpRequest {

    private String orderId;

    public GetOrderContractHttpRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String getUrlAction() {
        // The tree names no path for this call; this one follows the other task/order calls.
        return "resource/bos/task/order/contract";
    }
}
