/*
 * Holds one price plan's id, name, status flags, and its start and end, each kept as a separate
 * date string and time string. fastjson fills it from JSON and also accepts the keys pricePlanId,
 * pricePlanName and priceplanName for the id and name. getStartCalendar and getEndCalendar join
 * each date and time pair through a localized format resource and parse the result into a
 * Calendar. Both strings of a pair must therefore be set before either method is called. The
 * status and timeValidFlag ints are read by comparing them with the int field of the nested enums.
 */
package com.ixratia.module.workbench.entrance.priceplan.model;

import app.resources3.StringIds;

import com.alibaba.fastjson.annotation.JSONField;
import com.renbeto.component.base.utils.DateTimeUtils;
import com.renbeto.component.bizbase.application.BizBaseApplication;

import java.io.Serializable;
import java.util.Calendar;

/**
 * 价格方案
 *
 */
public class PricePlan implements Serializable {

    /**
     * Maps plan status to the int kept in the status field: ACTIVE is 1 and IN_ACTIVE is 0.
     * Compare getStatus() with the status field, not with ordinal(), whose order is different.
     */
    public enum Status {
        ACTIVE(1), IN_ACTIVE(0);

        public int status;

        private Status(int status) {
            this.status = status;
        }
    }

    /**
     * Values for timeValidFlag. The numbering runs the other way from Status: ACTIVE is 0 here,
     * IN_ACTIVE is 1 and TIMEOUT is 2.
     */
    public enum TimeValidFlag {
        /**
         * 有效时间字段
         */
        ACTIVE(0), IN_ACTIVE(1), TIMEOUT(2);

        public int val;

        private TimeValidFlag(int val) {
            this.val = val;
        }
    }

    /**
     * 获取结束时间
     */
    public Calendar getEndCalendar() {
        // Formats the end date and end time with the resource format, then parses the text with a
        // fixed year-month-day pattern followed by HH:mm. The resource text must produce exactly
        // that shape for the parse to work. Seconds are then set to 0 because the pattern carries
        // minutes only.
        Calendar result = DateTimeUtils.parseWithPattern(String.format(BizBaseApplication.getInstance().getString(StringIds.wb_price_plan_date_format), getEndDate(), getEndTime()), "yyyy\u5e74MM\u6708dd\u65e5 HH:mm");
        result.set(Calendar.SECOND, 0);
        return result;
    }

    /**
     * 获取开始时间
     */
    public Calendar getStartCalendar() {
        // Same join, parse and zeroing of seconds as getEndCalendar, applied to the start date and
        // start time.
        Calendar result = DateTimeUtils.parseWithPattern(String.format(BizBaseApplication.getInstance().getString(StringIds.wb_price_plan_date_format), getStartDate(), getStartTime()), "yyyy\u5e74MM\u6708dd\u65e5 HH:mm");
        result.set(Calendar.SECOND, 0);
        return result;
    }

    /**
     * 获取结束时间
     */
    public String getEndDate() {

        return endDate;
    }

    /**
     * 获取结束时间
     */
    public String getEndTime() {
        return endTime;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * 获取开始时间
     */
    public String getStartDate() {
        return startDate;
    }

    /**
     * 获取开始时间
     */
    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public int getTimeValidFlag() {
        return timeValidFlag;
    }

    public boolean isTodayFlag() {
        return todayFlag;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int _status) {
        this.status = _status;
    }

    public void setTimeValidFlag(int _timeValidFlag) {
        this.timeValidFlag = _timeValidFlag;
    }

    public void setTodayFlag(boolean _todayFlag) {
        this.todayFlag = _todayFlag;
    }

    /**
     * 开始时间
     */
    private String startTime;
    /**
     * 结束时间
     */
    private String endTime;
    /**
     * 状态
     */
    private int status;
    /**
     * 有效时间字段 0有效  1无效 2过期
     */
    private int timeValidFlag;
    private boolean todayFlag;
    /**
     * 开始日期
     */
    private String startDate;
    /**
     * 结束日期
     */
    private String endDate;
    /**
     * 方案id
     */
    @JSONField(name = "id",alternateNames = {"pricePlanId"})
    private long id;
    /**
     * 方案名称
     */
    @JSONField(name = "name",alternateNames = {"pricePlanName","priceplanName"})
    private String name;
}
