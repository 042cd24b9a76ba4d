/*
 * Holds the fields for changing a device's status at the repair action, under
 * BusinessMapiBaseRequest. Every field is set only through setters, and the status is an int.
 */
package com.lorvalix.v2.sharecar.net.mapi;

/**
 * 车机状态改变
 */

public class UpdateDeviceStatusRequest extends BusinessMapiBaseRequest {

    /**
     * The only status constants defined here; setDeviceStatus accepts any int without checking it
     * against them.
     */
    public static final int IN_USE = 11;
    public static final int TO_MAINTAIN = 19;


    private String deviceNo;
    /**
     * A primitive int, so if it is never set it reads as 0, which matches neither constant.
     */
    private int deviceStatus;
    private String reason;
    private String userDepts;
    private Long userId;

    public String getDeviceNo() {
        return deviceNo;
    }

    public int getDeviceStatus() {
        return deviceStatus;
    }

    public String getReason() {
        return reason;
    }

    public String getUserDepts() {
        return userDepts;
    }

    public Long getUserId() {
        return userId;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public void setDeviceStatus(int deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setUserDepts(String userDepts) {
        this.userDepts = userDepts;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }


    @Override
    protected String getUrlAction() {
        return "resource/repair/v1/updateDeviceStatus";
    }
}
