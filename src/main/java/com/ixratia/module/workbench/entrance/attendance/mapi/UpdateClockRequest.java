/*
 * Request to update a clock with an address description, clock type, coordinates and a shift or
 * plan id, under a fixed update action path. It has the same fields as SaveClockRequest, minus
 * pictures and remark.
 */
package com.ixratia.module.workbench.entrance.attendance.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class UpdateClockRequest extends MapiHttpRequest {

    @Override
    public String getUrlAction() {
        return "resource/bos/attendance/updateClock";
    }

    public UpdateClockRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }

    /**
     * 地址描述
     */
    private String address;

    /**
     * 打卡类型
     */
    private Integer clockType;

    /**
     * 经纬度
     */
    private Double lat;
    /**
     * Pairs with lat; both are boxed and can be null.
     */
    private Double lon;

    /**
     * 班次ID或计划ID
     */
    private Long timePlanId;

    public String getAddress() {
        return address;
    }

    public Integer getClockType() {
        return clockType;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLon() {
        return lon;
    }

    /**
     * Boxed Long, so it is null when never set.
     */
    public Long getTimePlanId() {
        return timePlanId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setClockType(Integer clockType) {
        this.clockType = clockType;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public void setTimePlanId(Long timePlanId) {
        this.timePlanId = timePlanId;
    }
}
