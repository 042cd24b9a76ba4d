/*
 * Carries what the fuel and mileage query needs and sends it under BusinessMapiBaseRequest, not
 * MapiBaseRequest like QueryCarRequest. The constructor copies the member, device, vehicle,
 * password and order values from a DeviceRequestInfo, and setters can replace any of them
 * afterwards.
 */
package com.lorvalix.v2.sharecar.net.mapi;

import com.lorvalix.common.bean.DeviceRequestInfo;

/**
 * 获取车辆油量及里程
 */
public class QueryOilMileageRequest extends BusinessMapiBaseRequest {
    private Long memberId;
    private String deviceNo;
    private Long vehicleId;
    private String password;
    private Long orderId;

    /**
     * Compared with QueryCarRequest this also carries password and orderId; all five are read
     * once, so a null argument throws NullPointerException.
     */
    public QueryOilMileageRequest(DeviceRequestInfo deviceRequestInfo) {
        this.memberId = deviceRequestInfo.getMemberId();
        this.deviceNo = deviceRequestInfo.getDeviceNo();
        this.vehicleId = deviceRequestInfo.getVehicleId();
        this.password = deviceRequestInfo.getPassword();
        this.orderId = deviceRequestInfo.getOrderId();
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public Long getMemberId() {
        return memberId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public String getPassword() {
        return password;
    }

    public Long getVehicleId() {
        return vehicleId;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVehicleId(Long vehicleId) {
        this.vehicleId = vehicleId;
    }

    @Override
    protected String getUrlAction() {
        return "action/scar/vcs/v1/getVehicleOilMil";
    }
}
