package com.ixratia.module.order.entrance.carorder.mapi.travel;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * Loads the travel protection an order has bought and the ones it can change to.
 */
public class TravelProtectionListRequest extends MapiHttpRequest {

    private String orderId;

    public TravelProtectionListRequest(ActivityFlagSettable setter) {
        super(setter);
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String getUrlAction() {
        // The tree names no path for this call; this one follows the other travel/security calls.
        return "resource/bos/travel/security/list";
    }
}
