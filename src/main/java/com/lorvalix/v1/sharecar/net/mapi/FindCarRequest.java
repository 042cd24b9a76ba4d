/*
 * Carries the findCar call for one device and vehicle, built from a DeviceRequestInfo whose values
 * are read once in the constructor. MapiBaseRequest serializes the six fields into the encrypted q
 * parameter and posts them to the findCar action, and null fields are left out.
 */
package com.lorvalix.v1.sharecar.net.mapi;

import com.lorvalix.common.bean.DeviceRequestInfo;

import java.util.UUID;

public class FindCarRequest extends MapiBaseRequest {

    private String deviceNo;
    private Long   memberId;
    private String msgId;
    private Long   vehicleId;
    private String password;
    private Long orderId ;

    /**
     * A null info throws NullPointerException before any field is set.
     */
    public FindCarRequest(DeviceRequestInfo info) {
        this.memberId = info.getMemberId();
        this.deviceNo = info.getDeviceNo();
        // A fresh random UUID gives each request object its own msgId; resending the same object
        // reuses that id, while a new object gets a new one.
        this.msgId = UUID.randomUUID().toString();
        this.vehicleId = info.getVehicleId();
        this.password = info.getPassword();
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
        return "action/scar/vcs/v1/findCar";
    }
}
