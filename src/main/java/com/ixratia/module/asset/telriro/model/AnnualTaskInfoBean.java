/*
 * Holds one annual inspection task for page display: location, due and occupancy times, status,
 * task identifiers and violation count. Every value except the status code is a string, so the
 * page can show it directly but any comparison or arithmetic needs parsing. No field is derived
 * from another here, so each pair of related values must be filled consistently by whoever builds
 * the bean.
 */
package com.ixratia.module.asset.telriro.model;

import java.io.Serializable;

/**
 * description:年检任务详情vo类，用于页面展示
 */
public class AnnualTaskInfoBean implements Serializable {
    /**
     * 城市名称
     */
    private String cityName;

    /**
     * 网点id
     */
    private String deptId;

    /**
     * 网点名称
     */
    private String deptName;
    /**
     * 到期文字信息
     */
    private String dueDesc;

    /**
     * 到期时间
     */
    private String dueTimeStr;

    /**
     * 占用结束时间
     */
    private String occupyEndTimeStr;
    /**
     * 占用开始时间
     */
    private String occupyStartTimeStr;
    /**
     * 占用状态
     */
    private String occupyStatusStr;
    /**
     * 是否在线可见
     */
    private String onlineStr;
    /**
     * 年检任务状态编码
     */
    private int status;
    /**
     * 年检任务状态名称
     */
    private String statusStr;
    /**
     * 年检任务id
     */
    private String taskId;
    /**
     * 年检任务编号
     */
    private String taskNo;
    /**
     * 超期天数文字信息
     */
    private String timeoutStr;
    /**
     * 违章数量
     */
    private String violationCountStr;

    public String getCityName() {
        return cityName;
    }

    /**
     * deptId and deptName are set independently; nothing keeps them consistent.
     */
    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    /**
     * dueDesc is not derived from dueTimeStr here; both are set separately.
     */
    public String getDueDesc() {
        return dueDesc;
    }

    public String getDueTimeStr() {
        return dueTimeStr;
    }

    /**
     * Occupancy start and end are separate strings with no check that the end follows the start.
     */
    public String getOccupyEndTimeStr() {
        return occupyEndTimeStr;
    }

    public String getOccupyStartTimeStr() {
        return occupyStartTimeStr;
    }

    public String getOccupyStatusStr() {
        return occupyStatusStr;
    }

    /**
     * Online visibility is a string, not a boolean, so any check has to compare text.
     */
    public String getOnlineStr() {
        return onlineStr;
    }

    /**
     * Status is a primitive int, so an unset task reports 0 rather than null; the meaning of each
     * code is not defined here, and statusStr holds the name separately.
     */
    public int getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    /**
     * taskId and taskNo are separate fields, and nothing here derives one from the other, so they
     * are not interchangeable.
     */
    public String getTaskId() {
        return taskId;
    }

    public String getTaskNo() {
        return taskNo;
    }

    /**
     * timeoutStr is already text; no day count is computed from dueTimeStr in this class.
     */
    public String getTimeoutStr() {
        return timeoutStr;
    }

    /**
     * The violation count is text, so numeric comparison needs parsing, with null or non-numeric
     * values handled.
     */
    public String getViolationCountStr() {
        return violationCountStr;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDueDesc(String dueDesc) {
        this.dueDesc = dueDesc;
    }

    public void setDueTimeStr(String dueTimeStr) {
        this.dueTimeStr = dueTimeStr;
    }

    public void setOccupyEndTimeStr(String occupyEndTimeStr) {
        this.occupyEndTimeStr = occupyEndTimeStr;
    }

    public void setOccupyStartTimeStr(String occupyStartTimeStr) {
        this.occupyStartTimeStr = occupyStartTimeStr;
    }

    public void setOccupyStatusStr(String occupyStatusStr) {
        this.occupyStatusStr = occupyStatusStr;
    }

    public void setOnlineStr(String onlineStr) {
        this.onlineStr = onlineStr;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    public void setTimeoutStr(String timeoutStr) {
        this.timeoutStr = timeoutStr;
    }

    public void setViolationCountStr(String violationCountStr) {
        this.violationCountStr = violationCountStr;
    }
}
