/*
 * Serializable record for one order in the car order list, with only plain getters and setters.
 * CarOrderListFragment shows the status text, pickup and return times, model, plate number, renter
 * name and mobile in each row. It opens the detail screen with orderId and uses renterId and the
 * parsed orderId to place a call to the renter.
 */
package com.ixratia.module.order.entrance.carorder.mapi;

import java.io.Serializable;

/**
 * 类名：CarOrder
 * 类功能描述：当前order
 */
public class CarOrder implements Serializable {

    /**
     * Kept as text here; the fragment turns it into a number with NumberUtils.parse for the call
     * action.
     */
    private String orderId;
    private String orderStatusDesc;
    private String pickupTime;
    private String returnTime;
    private String modelDesc;
    private String vehicleNo;
    /**
     * A boxed Long, so it can be null when no renter id is set.
     */
    private Long renterId;
    private String renterName;
    private String renterMobile;

    public String getModelDesc() {
        return modelDesc;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderStatusDesc() {
        return orderStatusDesc;
    }

    public String getPickupTime() {
        return pickupTime;
    }

    public Long getRenterId() {
        return renterId;
    }

    public String getRenterMobile() {
        return renterMobile;
    }

    public String getRenterName() {
        return renterName;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setModelDesc(String modelDesc) {
        this.modelDesc = modelDesc;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatusDesc(String orderStatusDesc) {
        this.orderStatusDesc = orderStatusDesc;
    }

    public void setPickupTime(String pickupTime) {
        this.pickupTime = pickupTime;
    }

    public void setRenterId(Long renterId) {
        this.renterId = renterId;
    }

    public void setRenterMobile(String renterMobile) {
        this.renterMobile = renterMobile;
    }

    public void setRenterName(String renterName) {
        this.renterName = renterName;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }
}
