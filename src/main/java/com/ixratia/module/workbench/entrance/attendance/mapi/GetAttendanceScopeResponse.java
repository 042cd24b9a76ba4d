/*
 * Holds the clock-in scope result: a list of address entries, each with a department name and
 * fence points, plus the clock type, whether out-of-area clocking is allowed, whether a picture or
 * remark is required, and a time plan id. The fields are plain values with getters and setters.
 * The class implements Serializable, and so does its nested AddressListBean.
 */
package com.ixratia.module.workbench.entrance.attendance.mapi;

import java.io.Serializable;
import java.util.List;

public class GetAttendanceScopeResponse implements Serializable {

    /**
     * 打卡地点列表（部门，围栏点）
     */
    private List<AddressListBean> addressList;

    /**
     * 打卡类型
     */
    private int clockType;

    /**
     * 是否可以外勤打卡
     */
    private boolean allowOutClock;

    /**
     * 打卡是否必须附带图片
     */
    private boolean needPic;

    /**
     * 打卡是否必须附带备注
     */
    private boolean needRemark;
    /**
     * 班次ID 或时间计划ID
     */
    private long timePlanId;

    public List<AddressListBean> getAddressList() {
        return addressList;
    }

    /**
     * Raw int with no named constants in this class; it reads 0 if never set.
     */
    public int getClockType() {
        return clockType;
    }

    /**
     * Primitive long, so a missing value reads 0, unlike the nullable Long in
     * GetAttendanceScopeRequest.
     */
    public long getTimePlanId() {
        return timePlanId;
    }

    public boolean isAllowOutClock() {
        return allowOutClock;
    }

    public boolean isNeedPic() {
        return needPic;
    }

    public boolean isNeedRemark() {
        return needRemark;
    }

    public void setAddressList(List<AddressListBean> addressList) {
        this.addressList = addressList;
    }

    public void setAllowOutClock(boolean allowOutClock) {
        this.allowOutClock = allowOutClock;
    }

    public void setClockType(int clockType) {
        this.clockType = clockType;
    }

    public void setNeedPic(boolean needPic) {
        this.needPic = needPic;
    }

    public void setNeedRemark(boolean needRemark) {
        this.needRemark = needRemark;
    }

    public void setTimePlanId(long timePlanId) {
        this.timePlanId = timePlanId;
    }

    /**
     * Carries no fence id, unlike GetRuleInfoResponse.AddressListBean; the two are separate types
     * sharing a simple name, so imports must pick the right one.
     */
    public static class AddressListBean implements Serializable{
        private String deptName;
        /**
         * 地址围栏点
         */
        private List<LocationPoint> pointList;

        public String getDeptName() {
            return deptName;
        }

        public List<LocationPoint> getPointList() {
            return pointList;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public void setPointList(List<LocationPoint> pointList) {
            this.pointList = pointList;
        }
    }
}
