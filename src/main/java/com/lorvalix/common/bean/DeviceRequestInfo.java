/*
 * Holds the parameters of one device request: numeric ids as Long wrappers that may be null, plus
 * string fields. Only getPassword changes what it returns.
 */
package com.lorvalix.common.bean;

/**
 * 设备请求信息
 */
public class DeviceRequestInfo {
    private String deviceNo;
    private String mac;
    private Long memberId;
    private Long orderId;
    /**
     * Stored exactly as set, including null; the getter substitutes an empty string.
     */
    private String password;		//密码
    private String unitType;
    private Long vehicleId;

    public String getDeviceNo() {
        return deviceNo;
    }

    public String getMac() {
        return mac;
    }

    public Long getMemberId() {
        return memberId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public String getPassword() {
        // Returns "" instead of null, so callers can append or compare the password without a null
        // check; the other getters may still return null.
        return password == null ? "" : password;
    }

    public String getUnitType() {
        return unitType;
    }

    public Long getVehicleId() {
        return vehicleId;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public void setMac(String mac) {
        this.mac = mac;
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

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    public void setVehicleId(Long vehicleId) {
        this.vehicleId = vehicleId;
    }

}
