package com.ixratia.module.order.entrance.carorder.mapi.wait;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * Loads the stores that can supply a car to a waiting order.
 */
public class SupplyDeptListRequest extends MapiHttpRequest {

    private String orderId;

    public SupplyDeptListRequest(ActivityFlagSettable activity) {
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
        // The tree names no path for this call; this one follows the other waiting-order calls.
        return "resource/carbosapi/order/getSupplyDeptList/v1";
    }
}
