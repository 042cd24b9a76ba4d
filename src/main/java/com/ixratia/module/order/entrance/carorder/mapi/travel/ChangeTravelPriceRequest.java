/*
 * Request object that asks for the price difference of switching an order to another travel
 * protection type. The order id and the type are set only through setters, since there is only the
 * one-argument constructor.
 */
package com.ixratia.module.order.entrance.carorder.mapi.travel;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class ChangeTravelPriceRequest extends MapiHttpRequest {

    private String orderId;
    private int travelSecurityType;

    /**
     * 输入：ActivityFlagSettable，用于基类的各种逻辑处理 构造函数
     */
    public ChangeTravelPriceRequest(ActivityFlagSettable setter) {
        // orderId is null and travelSecurityType is 0 until their setters are called.
        super(setter);
    }

    /**
     * 获取
     */
    public String getOrderId() {
        return orderId;
    }

    /**
     * 获取
     */
    public int getTravelSecurityType() {
        return travelSecurityType;
    }

    /**
     * 设置
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * 设置
     */
    public void setTravelSecurityType(int travelSecurityType) {
        // Expected to hold a travelSecurityType value from one of the TravelProtectionItemInfo
        // entries offered for the change.
        this.travelSecurityType = travelSecurityType;
    }

    @Override
    public String getUrlAction() {
        // Shares the travel/security prefix with the change request but ends in change/price.
        return "resource/bos/travel/security/change/price";
    }

}
