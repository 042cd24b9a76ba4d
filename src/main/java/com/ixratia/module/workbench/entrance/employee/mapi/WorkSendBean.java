/*
 * Holds one secondment's detail: its id, the accepting department's id and name, start and end
 * date strings, and a day limit.
 */
package com.ixratia.module.workbench.entrance.employee.mapi;

import java.io.Serializable;

public class WorkSendBean implements Serializable {
    /**
     * The id and the name are stored separately, and nothing here keeps them consistent with each
     * other.
     */
    private long acceptDeptId;
    private String acceptDeptName;
    /**
     * An int, so it stays 0 when never set.
     */
    private int dayLimit;
    private String endDate;
    /**
     * The same long id type that WorkSendSaveRequest takes as secondmentId.
     */
    private long secondmentId;
    private String startDate;

    public long getAcceptDeptId() {
        return acceptDeptId;
    }

    public String getAcceptDeptName() {
        return acceptDeptName;
    }

    public int getDayLimit() {
        return dayLimit;
    }

    public String getEndDate() {
        return endDate;
    }

    public long getSecondmentId() {
        return secondmentId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setAcceptDeptId(long acceptDeptId) {
        this.acceptDeptId = acceptDeptId;
    }

    public void setAcceptDeptName(String acceptDeptName) {
        this.acceptDeptName = acceptDeptName;
    }

    public void setDayLimit(int dayLimit) {
        this.dayLimit = dayLimit;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setSecondmentId(long secondmentId) {
        this.secondmentId = secondmentId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
