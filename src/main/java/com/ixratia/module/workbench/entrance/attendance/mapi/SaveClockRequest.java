/*
 * Request that submits a clock: address description, clock type, coordinates, picture list, remark
 * and shift id, under a fixed save action path. Every field is a boxed or reference type, so any
 * of them can stay null. Per their field comments, GetAttendanceScopeResponse's needPic and
 * needRemark flags say whether pics and remark are required.
 */
package com.ixratia.module.workbench.entrance.attendance.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

import java.util.List;

public class SaveClockRequest extends MapiHttpRequest {
    @Override
    public String getUrlAction() {
        return "resource/bos/attendance/saveClock";
    }

    public SaveClockRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }

    /**
     * 描述地址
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
     * Pairs with lat; both are boxed Double, so either can be left null.
     */
    private Double lon;

    /**
     * 图片列表
     */
    private List<String> pics;

    /**
     * 打卡备注
     */
    private String remark;

    /**
     * 班次ID
     */
    private Long timePlanId;

    public String getAddress() {
        return address;
    }

    /**
     * Boxed Integer, so clockType may be null, unlike the primitive int in
     * UpdateEmployeeClockRequest.
     */
    public Integer getClockType() {
        return clockType;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLon() {
        return lon;
    }

    public List<String> getPics() {
        return pics;
    }

    public String getRemark() {
        return remark;
    }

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

    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through here.
     */
    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTimePlanId(Long timePlanId) {
        this.timePlanId = timePlanId;
    }
}
