/*
 * Request sent to the fixed dial action path, carrying the order id and number, member id, a
 * custom phone, the local phone, and int codes for phone owner and type, each behind a plain
 * getter and setter.
 */
package com.renbeto.component.bizbase.dial.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class GetMemberNumberRequest extends MapiHttpRequest {
    /**
     * Boxed Long, so an id left unset stays null, while the int fields phoneOwner and type default
     * to 0.
     */
    private Long orderId;
    private String customPhone;
    private int phoneOwner;
    private String localPhone;
    private Long orderNo;
    private Long memberId;
    private int type;

    /**
     * The ActivityFlagSettable is passed straight to MapiHttpRequest.
     */
    public GetMemberNumberRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }

    public String getCustomPhone() {
        return customPhone;
    }

    public String getLocalPhone() {
        return localPhone;
    }

    public Long getMemberId() {
        return memberId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public Long getOrderNo() {
        return orderNo;
    }

    public int getPhoneOwner() {
        return phoneOwner;
    }

    public int getType() {
        return type;
    }

    public void setCustomPhone(String customPhone) {
        this.customPhone = customPhone;
    }

    public void setLocalPhone(String localPhone) {
        this.localPhone = localPhone;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(Long orderNo) {
        this.orderNo = orderNo;
    }

    public void setPhoneOwner(int phoneOwner) {
        this.phoneOwner = phoneOwner;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the same relative path for every instance, whatever the field values.
     */
    @Override
    public String getUrlAction() {
        return "resource/carbosapi/virtualMiddleNumber/dial/v1";
    }
}
