/*
 * Request to unbind an intelligent device. It carries the device number, a status, a restore
 * reason and its id, the logged-in user id and the vehicle VIN. There is no constructor logic;
 * callers fill each field through its setter.
 */
package com.lorvalix.v1.sharecar.net.mapi;

public class UnbindDeviceRequest extends MapiBaseRequest{
    //智能设备编号
    private String deviceNo;

    //智能设备状态（ 0，闲置，1，启用，2，解绑，3，禁用）,管理平台解绑
    private String deviceStatus;

    //恢复启用原因
    private String reason;

    //恢复启用原因id
    private String reasonId;

    //登录用户id
    private Long userId;

    //车辆vin码
    private String vin;

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    /**
     * The status is kept as a String and never checked, so any text is accepted, not only the
     * codes listed on the field.
     */
    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReasonId() {
        return reasonId;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * Path for the unbind call, under the repair action group.
     */
    @Override
    protected String getUrlAction() {
        return "action/repair/v1/unbindIntelligentDevice";
    }
}
