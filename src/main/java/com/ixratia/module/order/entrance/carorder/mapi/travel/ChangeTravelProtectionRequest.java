/*
 * Request object that submits a change of travel protection type for an order. The order id and
 * the type are set only through setters after construction.
 */
package com.ixratia.module.order.entrance.carorder.mapi.travel;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class ChangeTravelProtectionRequest extends MapiHttpRequest {

    private String orderId;
    private int travelSecurityType;

    /**
     * Both fields keep their defaults (null and 0) until they are set.
     */
    public ChangeTravelProtectionRequest(ActivityFlagSettable setter) {
        super(setter);
    }

    public String getOrderId() {
        return orderId;
    }

    public int getTravelSecurityType() {
        return travelSecurityType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setTravelSecurityType(int travelSecurityType) {
        this.travelSecurityType = travelSecurityType;
    }

    @Override
    public String getUrlAction() {
        // Unlike the other request paths in this package, this one starts with action rather than
        // resource.
        return "action/bos/travel/security/change";
    }

}
