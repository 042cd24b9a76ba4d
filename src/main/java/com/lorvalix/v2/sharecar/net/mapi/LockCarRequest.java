/*
 * Carries one lock or unlock command for action/vcsapi/v1/openOrCloseLock. It copies device,
 * member, vehicle, password and order data from a DeviceRequestInfo and adds the requested
 * optType. Each instance gets its own random msgId at construction, while commandSendTime starts
 * null and is left out of the JSON unless it is set.
 */
package com.lorvalix.v2.sharecar.net.mapi;

import com.lorvalix.common.bean.DeviceRequestInfo;

import java.util.UUID;

/**
 * This request uses the default cid from MapiBaseRequest, not getBusinessCid(). The password and
 * the other set fields go into the encrypted payload.
 */
public class LockCarRequest extends MapiBaseRequest {
    /**
     * The two optType values defined here; the constructor accepts any int and sends it unchecked,
     * so callers pick one of these.
     */
    public static final int OPT_UNLOCK = 101;
    public static final int OPT_LOCK = 102;
    private String commandSendTime;
    private String deviceNo;
    private Long memberId;
    private Long vehicleId;
    private int optType;
    private String password;
    private String msgId;
    private Long orderId;

    /**
     * requestInfo must be non-null, since every copied field is read from it; later setters can
     * overwrite any copied value before the request is sent.
     */
    public LockCarRequest(DeviceRequestInfo requestInfo, int optType) {
        this.deviceNo = requestInfo.getDeviceNo();
        this.memberId = requestInfo.getMemberId();
        this.vehicleId = requestInfo.getVehicleId();
        this.optType = optType;
        this.password = requestInfo.getPassword();
        this.msgId = UUID.randomUUID().toString();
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

    public int getOptType() {
        return optType;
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

    public void setOptType(final int optType) {
        this.optType = optType;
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
        return "action/vcsapi/v1/openOrCloseLock";
    }
}
