/*
 * Request object for a coupon check on a vehicle return, identified by order, order-vehicle,
 * vehicle and requested return time. Its four values can only be supplied through the
 * five-argument constructor, because the class has no setters.
 */
package com.ixratia.module.order.entrance.carorder.mapi.coupon;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class CouponCheckRequest extends MapiHttpRequest {
    //订单Id
    private String orderId;
    //订单车辆Id
    private String orderVehicleId;
    //归还车的车辆Id
    private String vehicleId;
    //申请的还车时间
    private String returnTime;

    /**
     * 输入：ActivityFlagSettable，用于基类的各种逻辑处理 构造函数
     */
    public CouponCheckRequest(ActivityFlagSettable setter) {
        // Leaves all four fields null, and nothing in this class can fill them in afterwards.
        super(setter);
    }

    /**
     * Stores the arguments as given, with no null or format checks, so a blank return time is
     * passed on unchanged.
     */
    public CouponCheckRequest(ActivityFlagSettable setter, String orderId, String orderVehicleId, String vehicleId, String returnTime) {
        super(setter);
        this.orderId = orderId;
        this.orderVehicleId = orderVehicleId;
        this.vehicleId = vehicleId;
        this.returnTime = returnTime;
    }

    @Override
    public String getUrlAction() {
        // Overrides the base class hook with a fixed relative path, which does not depend on any
        // field value.
        return "resource/carbosapi/task/order/return/couponCheck";
    }

}
