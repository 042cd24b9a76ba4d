/*
 * Request that sets a new vehicle-use password on a device. The constructor copies the member,
 * device, vehicle and password values from a DeviceRequestInfo and adds a generated message id.
 * The class supplies the action path for the call.
 */
package com.lorvalix.v1.sharecar.net.mapi;

import com.lorvalix.common.bean.DeviceRequestInfo;

import java.util.UUID;

/**
 * Description: 更新密码
 */

public class UpdatePasswordRequest extends MapiBaseRequest {

    //卡号（会员id）
    private Long memberId;

    //设备编号
    private String deviceNo;

    //消息id
    private String msgId;

    //车辆 ID
    private Long vehicleId;

    //新密码
    private String password;

    public UpdatePasswordRequest(DeviceRequestInfo requestInfo) {
        this.memberId = requestInfo.getMemberId();
        this.deviceNo = requestInfo.getDeviceNo();
        // Every request gets a fresh random UUID as its message id, so two updates built from the
        // same info still differ. setMsgId can replace it afterwards.
        this.msgId = UUID.randomUUID().toString();
        this.vehicleId = requestInfo.getVehicleId();
        this.password = requestInfo.getPassword();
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

    /**
     * Path for the password update, beside the fuel and mileage query.
     */
    @Override
    protected String getUrlAction() {
        return "action/scar/vcs/v1/vcsUpdatePwd";
    }
}
