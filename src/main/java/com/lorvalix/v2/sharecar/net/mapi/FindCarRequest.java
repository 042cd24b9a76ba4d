/*
 * Builds the find-car command for action/vcsapi/v1/findCar from a DeviceRequestInfo and signs it
 * with the default cid, not the business one. Gson in MapiBaseRequest serializes every field into
 * the encrypted q parameter, and under Gson's default settings fields left null are omitted.
 */
package com.lorvalix.v2.sharecar.net.mapi;

import com.lorvalix.common.bean.DeviceRequestInfo;

import java.util.UUID;

public class FindCarRequest extends MapiBaseRequest {
    /**
     * The constructor does not fill this field, so it stays out of the payload unless
     * setCommandSendTime is called before sending.
     */
    private String commandSendTime;
    private Long memberId;
    private String deviceNo;
    private String msgId;
    private Long vehicleId;
    private String password;
    private Long orderId;

    public FindCarRequest(DeviceRequestInfo requestInfo) {
        this.memberId = requestInfo.getMemberId();
        this.deviceNo = requestInfo.getDeviceNo();
        // Each instance gets a new random UUID, so two commands built from the same
        // DeviceRequestInfo still carry different msgId values.
        this.msgId = UUID.randomUUID().toString();
        this.vehicleId = requestInfo.getVehicleId();
        this.password = requestInfo.getPassword();
        this.orderId = requestInfo.getOrderId();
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

    public Long getOrderId() {
        return orderId;
    }

    public String getPassword() {
        return password;
    }

    public Long getVehicleId() {
        return vehicleId;
    }

    public void setCommandSendTime(final String commandSendTime) {
        this.commandSendTime = commandSendTime;
    }

    public void setDeviceNo(final String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public void setMemberId(final Long memberId) {
        this.memberId = memberId;
    }

    public void setMsgId(final String msgId) {
        this.msgId = msgId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVehicleId(final Long vehicleId) {
        this.vehicleId = vehicleId;
    }

    @Override
    protected String getUrlAction() {
        return "action/vcsapi/v1/findCar";
    }
}
