/*
 * Request that asks the server for a vehicle's fuel level and mileage. The constructor copies the
 * member, device, vehicle, order and password values out of a DeviceRequestInfo, and the class
 * supplies the action path for the call.
 */
package com.lorvalix.v1.sharecar.net.mapi;

import com.lorvalix.common.bean.DeviceRequestInfo;

/**
 *
 * Description: 查询车辆油量里程
 *
 */
public class QueryOilMileageRequest extends MapiBaseRequest {

    private String deviceNo;//设备编号

    private Long memberId;//卡号（会员id）

    private Long orderId;//订单ID

    private String password;//用车密码

    private Long vehicleId;//车辆 ID

    /**
     * Takes all five values from the info object when the request is built. These are immutable
     * String and Long values, so later changes to that info object do not reach this request; the
     * setters below can still replace any one of them.
     */
    public QueryOilMileageRequest(DeviceRequestInfo requestInfo) {
        this.memberId = requestInfo.getMemberId();
        this.deviceNo = requestInfo.getDeviceNo();
        this.vehicleId = requestInfo.getVehicleId();
        this.password = requestInfo.getPassword();
        this.orderId = requestInfo.getOrderId();
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public Long getMemberId() {
        return memberId;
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

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVehicleId(Long vehicleId) {
        this.vehicleId = vehicleId;
    }

    /**
     * Relative path for the fuel and mileage query. Unlike UpdatePasswordRequest, no message id is
     * generated here.
     */
    @Override
    protected String getUrlAction() {
        return "action/scar/vcs/v1/getVehicleOilMil";
    }


}
