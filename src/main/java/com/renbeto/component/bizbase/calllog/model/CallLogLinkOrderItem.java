/*
 * Describes one order offered for linking to a call: the renter's id, name and phone, the car
 * model and plate, the order's id, number and status text, and its pickup and return times. Times
 * and status stay as the strings received, and numeric ids default to 0 when unset. getOrderId and
 * getOrderNo return longs, matching the setters of CallLogLinkOrderSubmitRequest.
 */
package com.renbeto.component.bizbase.calllog.model;

import java.io.Serializable;

/**
 * Description:电话记录关联订单列表标签
 */

public class CallLogLinkOrderItem implements Serializable {

    //租户id
    private long memberId;
    //租户手机号
    private String memberMobile;
    //租户姓名
    private String memberName;
    //车型描述
    private String modelDesc;
    //订单id
    private long orderId;
    //订单号
    private long orderNo;
    //订单状态描述
    private String orderStatusDesc;
    //取车时间
    private String pickupTime;
    //还车时间
    private String returnTime;
    //车牌
    private String vehicleNo;

    public long getMemberId() {
        return memberId;
    }

    public String getMemberMobile() {
        return memberMobile;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getModelDesc() {
        return modelDesc;
    }

    public long getOrderId() {
        return orderId;
    }

    /**
     * orderNo is a long here but a String in CallLogLinkOrderListRequest, so filling that
     * request's filter from this value needs a conversion.
     */
    public long getOrderNo() {
        return orderNo;
    }

    public String getOrderStatusDesc() {
        return orderStatusDesc;
    }

    /**
     * This class neither parses nor checks the times, so a return time earlier than the pickup
     * time is stored as given.
     */
    public String getPickupTime() {
        return pickupTime;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public void setMemberMobile(String memberMobile) {
        this.memberMobile = memberMobile;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setModelDesc(String modelDesc) {
        this.modelDesc = modelDesc;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(long orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatusDesc(String orderStatusDesc) {
        this.orderStatusDesc = orderStatusDesc;
    }

    public void setPickupTime(String pickupTime) {
        this.pickupTime = pickupTime;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }
}
