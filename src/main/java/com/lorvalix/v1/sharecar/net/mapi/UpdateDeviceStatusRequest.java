/*
 * Request that changes a device's status. It carries the device number, an int status, a reason,
 * the user's departments and the user id, all set through setters. The two constants give the
 * status values named on the field.
 */
package com.lorvalix.v1.sharecar.net.mapi;

/**
 * Description: 更新设备状态
 */

public class UpdateDeviceStatusRequest extends MapiBaseRequest {
    public final static int IN_USE = 11;//使用中

    public final static int TO_MAINTAIN = 19;//送修
    //设备编号
    private String deviceNo;

    //设备状态
    // 11使用中
    // 19送修
    private int deviceStatus;

    //更新原因
    private String reason;

    //用车人归属机构
    private String userDepts;

    //登录用户id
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

    /**
     * Any int is accepted without a check. If this is never called, the status stays 0, which is
     * neither IN_USE nor TO_MAINTAIN.
     */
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

    /**
     * Path sits under resource rather than action, unlike the unbind call.
     */
    @Override
    protected String getUrlAction() {
        return "resource/repair/v1/updateDeviceStatus";
    }
}
