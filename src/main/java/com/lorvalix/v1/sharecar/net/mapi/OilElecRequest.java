/*
 * Builds the ignitionCoilPrc call from a DeviceRequestInfo and an operation code. Values are read
 * once in the constructor and serialized by MapiBaseRequest into the encrypted q parameter, with
 * null fields left out.
 */
package com.lorvalix.v1.sharecar.net.mapi;

import com.lorvalix.common.bean.DeviceRequestInfo;

import java.util.UUID;

public class OilElecRequest extends MapiBaseRequest {

    /**
     * These are the codes this class defines for optType, but the constructor takes any int
     * unchecked; as static fields they are not serialized.
     */
    public static final int OPT_OPEN  = 111;
    public static final int OPT_CLOSE = 112;

    private String deviceNo;
    private Long   memberId;
    private String msgId;
    private Long   vehicleId;
    private String password;
    private int    optType;
    private Long   orderId;

    /**
     * A null info throws NullPointerException here, and optType, being a primitive, is always
     * sent.
     */
    public OilElecRequest(DeviceRequestInfo info, int optType) {
        this.deviceNo = info.getDeviceNo();
        this.memberId = info.getMemberId();
        this.vehicleId = info.getVehicleId();
        this.optType = optType;
        this.password = info.getPassword();
        // A fresh random msgId per instance keeps two objects built from the same info apart.
        this.msgId = UUID.randomUUID().toString();
        this.orderId = info.getOrderId();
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

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setOptType(int optType) {
        this.optType = optType;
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
        return "action/scar/vcs/v1/ignitionCoilPrc";
    }
}
