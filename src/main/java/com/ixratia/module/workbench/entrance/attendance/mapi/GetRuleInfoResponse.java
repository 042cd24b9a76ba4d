/*
 * Holds attendance rules: addresses with department, fence id and fence points, fixed clock times,
 * attendance type, exception hints, and humanization rules grouped under titles. attendanceType is
 * compared with TYPE_FIXED (0) or TYPE_SCHEDULING (1). Per its field comment, attendanceTimes
 * belongs to the fixed type. Every list is null until set.
 */
package com.ixratia.module.workbench.entrance.attendance.mapi;

import java.io.Serializable;
import java.util.List;

public class GetRuleInfoResponse implements Serializable {

    public static final int TYPE_FIXED = 0;
    public static final int TYPE_SCHEDULING = 1;

    /**
     * 打卡范围（部门，围栏id）
     */
    private List<AddressListBean> addressList;

    /**
     * 固定规则的打卡时间
     */
    private List<String> attendanceTimes;

    /**
     * 考勤类型 0 固定 1排班
     */
    private int attendanceType;

    /**
     * 异常提示信息
     */
    private List<String> exceptionRules;

    /**
     * 人性化规则
     */
    private List<HumanizationRulesBean> humanizationRules;

    public List<AddressListBean> getAddressList() {
        return addressList;
    }

    /**
     * Holds the clock times of a fixed rule, per its field comment; null when never set.
     */
    public List<String> getAttendanceTimes() {
        return attendanceTimes;
    }

    /**
     * An unset type reads 0, which equals TYPE_FIXED, so a missing value looks like a fixed rule.
     */
    public int getAttendanceType() {
        return attendanceType;
    }

    public List<String> getExceptionRules() {
        return exceptionRules;
    }

    public List<HumanizationRulesBean> getHumanizationRules() {
        return humanizationRules;
    }

    public void setAddressList(List<AddressListBean> addressList) {
        this.addressList = addressList;
    }

    public void setAttendanceTimes(List<String> attendanceTimes) {
        this.attendanceTimes = attendanceTimes;
    }

    public void setAttendanceType(int attendanceType) {
        this.attendanceType = attendanceType;
    }

    public void setExceptionRules(List<String> exceptionRules) {
        this.exceptionRules = exceptionRules;
    }

    public void setHumanizationRules(List<HumanizationRulesBean> humanizationRules) {
        this.humanizationRules = humanizationRules;
    }

    /**
     * A titled group of rule text; detailRules holds the description lines under that title.
     */
    public static class HumanizationRulesBean implements Serializable {
        /**
         * 规则具体描述
         */
        private List<String> detailRules;
        /**
         * 标题
         */
        private String title;

        public List<String> getDetailRules() {
            return detailRules;
        }

        public String getTitle() {
            return title;
        }

        public void setDetailRules(List<String> detailRules) {
            this.detailRules = detailRules;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Differs from GetAttendanceScopeResponse.AddressListBean by also carrying fenceId; the two
     * are unrelated types.
     */
    public static class AddressListBean implements Serializable{
        /**
         * 部门名称
         */
        private String deptName;
        /**
         * 围栏id
         */
        private long fenceId;
        /**
         * 地点围栏点
         */
        private List<LocationPoint> pointList;

        public String getDeptName() {
            return deptName;
        }

        /**
         * Primitive long, so it reads 0 when absent.
         */
        public long getFenceId() {
            return fenceId;
        }

        public List<LocationPoint> getPointList() {
            return pointList;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public void setFenceId(long fenceId) {
            this.fenceId = fenceId;
        }

        public void setPointList(List<LocationPoint> pointList) {
            this.pointList = pointList;
        }

    }
}
