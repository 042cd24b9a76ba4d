/*
 * Order details carried alongside a validation: the ids and number of the order and its
 * order-vehicle, the ordering user's name and mobile number, a pick-up or return time, the vehicle
 * id, and an oil and mileage object. Every value is stored as given with no checks. All times and
 * ids are kept as strings, so any parsing or formatting falls to the code that reads them.
 * OrderValidateInfo holds one of these as its orderIntentInfo.
 */
package com.ixratia.module.order.entrance.workorder.validatevehicle.model;

import com.renbeto.component.bizbase.oilmileageconfirm.model.OilMileageVo;

import java.io.Serializable;

public class OrderIntentInfo implements Serializable {

    private String orderId;
    private String orderNo;
    private String orderVehicleId;
    private String orderUserName;
    private String orderUserMobile;
    /**
     * One field serves for either a pick-up or a return time; nothing here records which.
     */
    private String pickOrReturnTime;
    private String vehicleId;
    private OilMileageVo oilMileageVo;

    public OilMileageVo getOilMileageVo() {
        return oilMileageVo;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderUserMobile() {
        return orderUserMobile;
    }

    public String getOrderUserName() {
        return orderUserName;
    }

    public String getOrderVehicleId() {
        return orderVehicleId;
    }

    public String getPickOrReturnTime() {
        return pickOrReturnTime;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setOilMileageVo(OilMileageVo oilMileageVo) {
        this.oilMileageVo = oilMileageVo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderUserMobile(String orderUserMobile) {
        this.orderUserMobile = orderUserMobile;
    }

    public void setOrderUserName(String orderUserName) {
        this.orderUserName = orderUserName;
    }

    public void setOrderVehicleId(String orderVehicleId) {
        this.orderVehicleId = orderVehicleId;
    }

    public void setPickOrReturnTime(String pickOrReturnTime) {
        this.pickOrReturnTime = pickOrReturnTime;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

}
