/*
 * Holds the fields for pushing a new password to a device. The constructor copies the member,
 * device, vehicle and password values from a DeviceRequestInfo and creates a random msgId.
 * commandSendTime stays null until setCommandSendTime is called.
 */
package com.lorvalix.v2.sharecar.net.mapi;

import com.lorvalix.common.bean.DeviceRequestInfo;

import java.util.UUID;

public class UpdatePasswordRequest extends MapiBaseRequest {

    private String deviceNo;
    private String password;
    private Long vehicleId;
    private Long memberId;
    private String msgId;
    /**
     * Unlike msgId, this is not filled in by the constructor.
     */
    private String commandSendTime;

    /**
     * A null argument throws NullPointerException; the password is copied as given, with no check.
     */
    public UpdatePasswordRequest(DeviceRequestInfo deviceRequestInfo) {
        this.memberId = deviceRequestInfo.getMemberId();
        this.deviceNo = deviceRequestInfo.getDeviceNo();
        // Each instance gets its own random UUID string, so two password commands never share a
        // message id unless setMsgId overrides it; reusing one instance reuses its id.
        this.msgId = UUID.randomUUID().toString();
        this.vehicleId = deviceRequestInfo.getVehicleId();
        this.password = deviceRequestInfo.getPassword();
    }

    public String getCommandSendTime() {
        return commandSendTime;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public Long getMemberId() {
        return memberId;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getPassword() {
        return password;
    }

    public Long getVehicleId() {
        return vehicleId;
    }

    public void setCommandSendTime(String commandSendTime) {
        this.commandSendTime = commandSendTime;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVehicleId(Long vehicleId) {
        this.vehicleId = vehicleId;
    }

    @Override
    protected String getUrlAction() {
        return "action/vcsapi/v1/vcsUpdatePwd";
    }
}
