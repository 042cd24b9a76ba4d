/*
 * Request object that asks for a check on a renewal to a new expected return time, sent before the
 * final renewal request. It carries the order id, the new return time and the non-working-time
 * window, all held as strings. Values come either from the four-argument constructor or from the
 * setters after the one-argument constructor.
 */
package com.ixratia.module.order.entrance.carorder.mapi.renewal;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class RenewalCarSureCheckRequest extends MapiHttpRequest {

    private String orderId;
    //新的预计还车时间
    private String newReturnTime;
    //非工作时间，不可延长续租
    private String noInventoryTime;

    /**
     * 输入：ActivityFlagSettable，用于基类的各种逻辑处理 构造函数
     */
    public RenewalCarSureCheckRequest(ActivityFlagSettable setter) {
        // All three fields stay null until their setters are called.
        super(setter);
    }

    /**
     * 获取
     */
    public String getNewReturnTime() {
        return newReturnTime;
    }

    /**
     * 获取
     */
    public String getNoInventoryTime() {
        return noInventoryTime;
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
    public void setNewReturnTime(String newReturnTime) {
        this.newReturnTime = newReturnTime;
    }

    /**
     * 设置
     */
    public void setNoInventoryTime(String noInventoryTime) {
        this.noInventoryTime = noInventoryTime;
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
    public RenewalCarSureCheckRequest(ActivityFlagSettable setter, String orderId, String newReturnTime, String noInventoryTime) {
        // Stores all three strings as given; no parsing or validation of the time values happens
        // here.
        super(setter);
        this.orderId = orderId;
        this.newReturnTime = newReturnTime;
        this.noInventoryTime = noInventoryTime;
    }

    @Override
    public String getUrlAction() {
        // Uses the sure/check path, while the final renewal request in the same package uses the
        // shorter sure path.
        return "resource/bos/renewal/sure/check";
    }

}
