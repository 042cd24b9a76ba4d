/*
 * Holds the schedule plan as a list of day entries. Each entry has a date string, a schedule
 * description and an int statistical result.
 */
package com.ixratia.module.workbench.entrance.attendance.mapi;

import java.io.Serializable;
import java.util.List;

public class GetSchedulePlanResponse implements Serializable {

    /**
     * 计划信息
     */
    private List<PlanInfosBean> planInfos;

    public List<PlanInfosBean> getPlanInfos() {
        return planInfos;
    }

    public void setPlanInfos(List<PlanInfosBean> planInfos) {
        this.planInfos = planInfos;
    }

    /**
     * One day of the plan; dateInfo stays as text and is not parsed here.
     */
    public static class PlanInfosBean implements Serializable{
        /**
         * 日期
         */
        private String dateInfo;
        /**
         * 排班信息
         */
        private String scheduleInfo;
        /**
         * 统计结果
         */
        private int statisticalResult;

        public String getDateInfo() {
            return dateInfo;
        }

        public String getScheduleInfo() {
            return scheduleInfo;
        }

        /**
         * No constants in this class define its values; an unset result reads 0.
         */
        public int getStatisticalResult() {
            return statisticalResult;
        }

        public void setDateInfo(String dateInfo) {
            this.dateInfo = dateInfo;
        }

        public void setScheduleInfo(String scheduleInfo) {
            this.scheduleInfo = scheduleInfo;
        }

        public void setStatisticalResult(int statisticalResult) {
            this.statisticalResult = statisticalResult;
        }
    }
}
