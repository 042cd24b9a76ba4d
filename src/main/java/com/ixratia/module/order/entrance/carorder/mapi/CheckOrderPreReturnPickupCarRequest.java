/*
 * Carries one pre-return pickup check: the order, order vehicle and vehicle ids, an operation
 * type, mileage, oil amount and pickup time. All of these are fixed by the constructor, and
 * getUrlAction names the preposition check path.
 */
package com.ixratia.module.order.entrance.carorder.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * 验证当前接车时间是否越过后接单时间
 */
public class CheckOrderPreReturnPickupCarRequest extends MapiHttpRequest {
    private String orderId;
    private String orderVehicleId;
    private String vehicleId;
    private int operationType;
    /**
     * Mileage is a whole int while the oil amount is passed as text; neither is checked here.
     */
    private int mileage;
    private String oilLiter;
    private String pickupTime;

    public CheckOrderPreReturnPickupCarRequest(ActivityFlagSettable activity, String orderId, String orderVehicleId, String vehicleId, int operationType, int mileage, String oilLiter, String pickupTime) {
        super(activity);
        this.orderId = orderId;
        this.orderVehicleId = orderVehicleId;
        this.vehicleId = vehicleId;
        this.operationType = operationType;
        this.mileage = mileage;
        this.oilLiter = oilLiter;
        this.pickupTime = pickupTime;
    }

    @Override
    public String getUrlAction() {
        return "resource/bos/task/order/preposition/check";
    }
}
