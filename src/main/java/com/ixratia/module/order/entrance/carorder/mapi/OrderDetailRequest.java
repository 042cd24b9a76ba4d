/*
 * Builds the order detail request. It stores the order id given at construction and names a fixed
 * endpoint through getUrlAction.
 */
package com.ixratia.module.order.entrance.carorder.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * 订单详情请求
 */
public class OrderDetailRequest extends MapiHttpRequest {


    private String orderId;

    public OrderDetailRequest(ActivityFlagSettable activity, String orderId) {
        super(activity);
        this.orderId = orderId;
    }

    @Override
    public String getUrlAction() {
        return "resource/bos/order/detail";
    }
}
