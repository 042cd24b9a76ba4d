/*
 * Holds the fields for unbinding an intelligent device, sent under BusinessMapiBaseRequest to the
 * repair action path. There is no constructor taking arguments, so every field starts null and
 * must be filled through the setters before the request is used. deviceStatus is kept as a String
 * here, while UpdateDeviceStatusRequest keeps it as an int.
 */
package com.lorvalix.v2.sharecar.net.mapi;

/**
 * 解绑设备
 */

public class UnbindDeviceRequest extends BusinessMapiBaseRequest {

    private String deviceNo;
    /**
     * A free-form String with no check against the int constants of UpdateDeviceStatusRequest.
     */
    private String deviceStatus;
    private String reason;
    private String reasonId;
    private String stockId;
    private String userDepts;
    /**
     * A boxed Long, so an unset user id stays null rather than becoming 0.
     */
    private Long userId;
    private String vin;

    public String getDeviceNo() {
        return deviceNo;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public String getReason() {
        return reason;
    }

    public String getReasonId() {
        return reasonId;
    }

    public String getStockId() {
        return stockId;
    }

    public String getUserDepts() {
        return userDepts;
    }

    public Long getUserId() {
        return userId;
    }

    public String getVin() {
        return vin;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public void setStockId(String stockId) {
        this.stockId = stockId;
    }

    public void setUserDepts(String userDepts) {
        this.userDepts = userDepts;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    protected String getUrlAction() {
        return "action/repair/v2/unbindIntelligentDevice";
    }
}
