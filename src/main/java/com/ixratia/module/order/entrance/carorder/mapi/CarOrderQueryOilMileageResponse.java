/*
 * Serializable result for the pick-car query of an order. It holds an entry flag with its refusal
 * reason, a pickup time and the nested oil and mileage data.
 */
package com.ixratia.module.order.entrance.carorder.mapi;

import com.renbeto.component.bizbase.oilmileageconfirm.mapi.QueryOilMileageResponse;

import java.io.Serializable;

/**
 * 类名：CarOrderQueryOilMileageResponse
 * 类功能描述： 拉取订单信息
 */
public class CarOrderQueryOilMileageResponse implements Serializable {
    /**
     * canTakeFlag
     * 	是否允许进入备单页面：false，否，true，是
     * cannotReason
     * 	禁止进入备单原因
     */
    private boolean canTakeFlag;
    private String cannotReason;
    private String pickupTime;
    //油量里程
    private QueryOilMileageResponse oilMileage;

    public String getCannotReason() {
        return cannotReason;
    }

    public QueryOilMileageResponse getOilMileage() {
        return oilMileage;
    }

    public String getPickupTime() {
        return pickupTime;
    }

    /**
     * A boolean field defaults to false, so an object that never had it set denies entry.
     */
    public boolean isCanTakeFlag() {
        return canTakeFlag;
    }

    public void setCanTakeFlag(boolean canTakeFlag) {
        this.canTakeFlag = canTakeFlag;
    }

    public void setCannotReason(String cannotReason) {
        this.cannotReason = cannotReason;
    }

    public void setOilMileage(QueryOilMileageResponse oilMileage) {
        this.oilMileage = oilMileage;
    }

    public void setPickupTime(String pickupTime) {
        this.pickupTime = pickupTime;
    }
}
