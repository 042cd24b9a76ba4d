/*
 * Time bounds for choosing a renewal return time: a begin time, the latest end time, a day count,
 * a range of unavailable times and tip text. Every field is a plain string, so any parsing into
 * dates or numbers is done by the caller.
 */
package com.ixratia.module.order.entrance.carorder.mapi.renewal;

import java.io.Serializable;

public class RenewalCarTimeLimitResponse implements Serializable {

    //预计取车时间
    private String beginTime;

    //设置的最晚续租时间，取车时间+天数
    private String endTime;

    //预计时长，单位天
    private String dayIntervalTime;

    //不可续租的时间范围，用于控制不可选时间
    private String noInventoryTime;

    //用于开放时间提示语
    private String noInventoryTips;

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    /**
     * Returned as a string, even though it is a count of days, so it must be parsed before any
     * arithmetic.
     */
    public String getDayIntervalTime() {
        return dayIntervalTime;
    }

    public void setDayIntervalTime(String dayIntervalTime) {
        this.dayIntervalTime = dayIntervalTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getNoInventoryTime() {
        return noInventoryTime;
    }

    public void setNoInventoryTime(String noInventoryTime) {
        this.noInventoryTime = noInventoryTime;
    }

    public String getNoInventoryTips() {
        return noInventoryTips;
    }

    public void setNoInventoryTips(String noInventoryTips) {
        this.noInventoryTips = noInventoryTips;
    }
}
