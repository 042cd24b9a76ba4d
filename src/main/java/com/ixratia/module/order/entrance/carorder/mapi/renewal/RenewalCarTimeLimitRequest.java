/*
 * Request object for the time limits that apply to renewing one order. The order id comes from the
 * constructor or from the setter, and the endpoint path is fixed.
 */
package com.ixratia.module.order.entrance.carorder.mapi.renewal;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class RenewalCarTimeLimitRequest extends MapiHttpRequest {

    private String orderId;

    /**
     * 输入：ActivityFlagSettable，用于基类的各种逻辑处理 构造函数
     */
    public RenewalCarTimeLimitRequest(ActivityFlagSettable setter) {
        // orderId stays null until setOrderId is called.
        super(setter);
    }

    /**
     * 获取
     */
    public String getOrderId() {
        return orderId;
    }

    /**
     * 设置
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * 构造函数
     */
    public RenewalCarTimeLimitRequest(ActivityFlagSettable setter, String orderId) {
        // Stores the order id as given, without checking it.
        super(setter);
        this.orderId = orderId;
    }

    @Override
    public String getUrlAction() {
        // The response to this request is read as RenewalCarTimeLimitResponse.
        return "resource/bos/renewal/time/limit";
    }

}
