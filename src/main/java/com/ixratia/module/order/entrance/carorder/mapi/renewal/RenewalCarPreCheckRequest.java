/*
 * Request object for the first-step renewal pre-check of a single order. The order id comes from
 * the two-argument constructor or from the setter, and the endpoint path is fixed.
 */
package com.ixratia.module.order.entrance.carorder.mapi.renewal;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class RenewalCarPreCheckRequest extends MapiHttpRequest {

    private String orderId;

    /**
     * 输入：ActivityFlagSettable，用于基类的各种逻辑处理 构造函数
     */
    public RenewalCarPreCheckRequest(ActivityFlagSettable setter) {
        // Leaves orderId null until setOrderId is called.
        super(setter);
    }

    /**
     * 构造函数
     */
    public RenewalCarPreCheckRequest(ActivityFlagSettable setter, String orderId) {
        super(setter);
        this.orderId = orderId;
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

    @Override
    public String getUrlAction() {
        // Returns a constant path, so the same endpoint is used whatever order id is set.
        return "resource/bos/renewal/first/check";
    }

}
