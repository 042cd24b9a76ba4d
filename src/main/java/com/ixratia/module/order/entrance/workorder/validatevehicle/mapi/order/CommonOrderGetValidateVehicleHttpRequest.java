/*
 * Request object carrying an order id, an order-vehicle id, a vehicle id and an integer type to
 * the order's valid-vehicle-info endpoint. The MapiHttpRequest base receives the activity flag
 * object, and the overridden getUrlAction supplies the fixed path.
 */
package com.ixratia.module.order.entrance.workorder.validatevehicle.mapi.order;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class CommonOrderGetValidateVehicleHttpRequest extends MapiHttpRequest {

    private String orderId;
    private String orderVehicleId;
    private int type;
    private String vehicleId;

    /**
     * The ActivityFlagSettable goes straight to the MapiHttpRequest constructor; this class keeps
     * no field for it.
     */
    public CommonOrderGetValidateVehicleHttpRequest(ActivityFlagSettable settable) {
        super(settable);
    }

    /**
     * Returns a constant relative path, so every instance targets the same endpoint whatever its
     * field values.
     */
    @Override
    public String getUrlAction() {
        return "resource/carbosapi/task/order/getOrderValidVehicleInfo/v1";
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderVehicleId() {
        return orderVehicleId;
    }

    public int getType() {
        return type;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderVehicleId(String orderVehicleId) {
        this.orderVehicleId = orderVehicleId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
