/*
 * Request that confirms an order for a chosen department at a given price type. The caller sets
 * orderId, deptId and priceType, and getUrlAction gives the action path that the MapiHttpRequest
 * base uses.
 */
package com.ixratia.module.order.entrance.carorder.mapi.wait;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * Wait订单：确认订单：
 */

public class ConfirmWaitOrderHttpRequest extends MapiHttpRequest {
    private String deptId;
    private String orderId;
    /**
     * priceType is 0 unless set, so a confirm sent without setting it carries 0.
     */
    private int priceType;

    public ConfirmWaitOrderHttpRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    public String getDeptId() {
        return deptId;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    @Override
    public String getUrlAction() {
        return "action/carbosapi/order/confirmBackup/v1";
    }
}
