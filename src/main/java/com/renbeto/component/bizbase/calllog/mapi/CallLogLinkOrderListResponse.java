/*
 * Holds the order list returned by the link-order query. The list starts empty, so getOrderList
 * returns a non-null list unless setOrderList is called with null.
 */
package com.renbeto.component.bizbase.calllog.mapi;

import com.renbeto.component.bizbase.calllog.model.CallLogLinkOrderItem;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Description:电话标签关联订单响应
 */

public class CallLogLinkOrderListResponse implements Serializable {

    private ArrayList<CallLogLinkOrderItem> orderList = new ArrayList<>();

    public ArrayList<CallLogLinkOrderItem> getOrderList() {
        return orderList;
    }

    public void setOrderList(ArrayList<CallLogLinkOrderItem> orderList) {
        this.orderList = orderList;
    }
}
