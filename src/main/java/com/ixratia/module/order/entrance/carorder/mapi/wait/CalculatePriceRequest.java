/*
 * Request for the price of one order at one department. The caller fills orderId and deptId
 * through the setters, and getUrlAction gives the resource path that the MapiHttpRequest base uses
 * for the call.
 */
package com.ixratia.module.order.entrance.carorder.mapi.wait;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class CalculatePriceRequest extends MapiHttpRequest {

    private String orderId;
    private String deptId;

    public CalculatePriceRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    public String getDeptId() {
        return deptId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String getUrlAction() {
        return "resource/carbosapi/order/calculatePrice/v1";
    }
}
