/*
 * Request built once through its constructor, carrying the order id, vehicle id, order vehicle id
 * and a type string; getUrlAction returns the task order pick-car path.
 */
package com.ixratia.module.order.entrance.carorder.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * 类名：CarOrderQueryOilMileageRequest
 * 类功能描述： 拉取订单信息
 */
public class CarOrderQueryOilMileageRequest extends MapiHttpRequest {

    /// 有效字段
    private String orderId;
    private String vehicleId;
    private String orderVehicleId;
    /**
     * Taken as text exactly as given; no value is checked here.
     */
    private String type;

    public CarOrderQueryOilMileageRequest(ActivityFlagSettable activity, String orderId, String vehicleId, String orderVehicleId, String type) {
        super(activity);
        this.orderId = orderId;
        this.vehicleId = vehicleId;
        this.orderVehicleId = orderVehicleId;
        this.type = type;
    }

    @Override
    public String getUrlAction() {
        return "resource/bos/task/order/pickcar/pick";
    }
}
