/*
 * Holds the fields for the device status query. Member, device and vehicle ids come from a
 * DeviceRequestInfo at construction, while msgId and commandSendTime stay null until their setters
 * are called. The rest of the class is plain accessors used by the base request.
 */
package com.lorvalix.v2.sharecar.net.mapi;

import com.lorvalix.common.bean.DeviceRequestInfo;

public class SyncDeviceInfoRequest extends MapiBaseRequest {

    private String deviceNo;
    private Long vehicleId;
    private Long memberId;
    /**
     * Unlike UpdatePasswordRequest, the constructor generates no message id, so it stays null
     * unless setMsgId is called.
     */
    private String msgId;
    private String commandSendTime;

    /**
     * A null argument throws NullPointerException, because it is read before any field is set.
     */
    public SyncDeviceInfoRequest(DeviceRequestInfo deviceRequestInfo) {
        this.memberId = deviceRequestInfo.getMemberId();
        this.deviceNo = deviceRequestInfo.getDeviceNo();
        this.vehicleId = deviceRequestInfo.getVehicleId();
    }

    public String getCommandSendTime() {
        return commandSendTime;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public String getMsgId() {
        return msgId;
    }

    public Long getVehicleId() {
        return vehicleId;
    }

    public Long getMemberId() {
        return memberId;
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

    public void setVehicleId(Long vehicleId) {
        this.vehicleId = vehicleId;
    }

    @Override
    protected String getUrlAction() {
        return "action/vcsapi/v1/queryDeviceStatus";
    }
}
