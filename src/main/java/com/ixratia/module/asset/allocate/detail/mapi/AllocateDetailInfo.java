/*
 * Plain mutable holder for one allocation detail row: an order number, a status label, a plate
 * number, a vehicle model, a remark, a driver name and an integer count. Each value is read and
 * written through its own getter and setter, with no checks or conversion.
 */
package com.ixratia.module.asset.allocate.detail.mapi;

public class AllocateDetailInfo {

    private String orderNo;
    private String statusText;
    private String plateNo;
    private String vehicleModel;
    private String remark;
    /**
     * Primitive int, so an unset count reads as 0, while every String field here reads as null
     * until set.
     */
    private int count;
    private String driverName;

    public String getOrderNo() {
        return orderNo;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getCount() {
        return count;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverName() {
        return driverName;
    }

    public String  getVehicleModel() {
        return vehicleModel;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
