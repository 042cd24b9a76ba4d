/*
 * Request object for the final renewal submission. It carries the order id, the new expected
 * return time, the non-working-time window and the chosen rent type. Its fields are the same as
 * those of the sure-check request plus rentType, so values taken from the check step can be passed
 * on here along with the type the user picked.
 */
package com.ixratia.module.order.entrance.carorder.mapi.renewal;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class RenewalCarSureRequest extends MapiHttpRequest {

    private String orderId;
    //新的预计还车时间
    private String newReturnTime;
    //非工作时间，不可延长续租
    private String noInventoryTime;
    /** 预计时长类型：1-日租，2-餐租 */
    private int rentType;

    /**
     * 输入：ActivityFlagSettable，用于基类的各种逻辑处理 构造函数
     */
    public RenewalCarSureRequest(ActivityFlagSettable setter) {
        // The strings stay null and rentType stays 0 until they are set; 0 matches neither the day
        // rent value 1 nor the meal rent value 2.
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
     * 获取 预计时长类型：1-日租，2-餐租
     */
    public int getRentType() {
        return rentType;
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
     * 设置
     */
    public void setRentType(int rentType) {
        this.rentType = rentType;
    }

    /**
     * 构造函数
     */
    public RenewalCarSureRequest(ActivityFlagSettable setter, String orderId, String newReturnTime,
            String noInventoryTime, int rentType) {
        // Assigns all four values without validation; rentType is expected to match one of
        // RentType's constants.
        super(setter);
        this.orderId = orderId;
        this.newReturnTime = newReturnTime;
        this.noInventoryTime = noInventoryTime;
        this.rentType = rentType;
    }

    @Override
    public String getUrlAction() {
        // Points to the sure endpoint; the check step before it uses sure/check with the same
        // first three fields.
        return "resource/bos/renewal/sure";
    }

}
