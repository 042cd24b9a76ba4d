/*
 * Serializable holder for the place, city, department and planned and actual times of a handover,
 * all kept as strings with plain accessors. Nothing is parsed or validated, so the time strings
 * come back in whatever format they were set.
 */
package com.ixratia.module.asset.handover.model;

import java.io.Serializable;

public class HandOverInfo implements Serializable {
    private String factHandOverTime;
    private String handOverAddress;
    /**
     * City id and city name are separate fields, and the setters do not keep them consistent, so
     * update both together.
     */
    private String handOverCityId;
    private String handOverCityName;
    private String handOverDeptName;
    private String planHandOverTime;

    public String getFactHandOverTime() {
        return factHandOverTime;
    }

    public String getHandOverAddress() {
        return handOverAddress;
    }

    public String getHandOverCityId() {
        return handOverCityId;
    }

    public String getHandOverCityName() {
        return handOverCityName;
    }

    public String getHandOverDeptName() {
        return handOverDeptName;
    }

    public String getPlanHandOverTime() {
        return planHandOverTime;
    }

    public void setFactHandOverTime(String factHandOverTime) {
        this.factHandOverTime = factHandOverTime;
    }

    public void setHandOverAddress(String handOverAddress) {
        this.handOverAddress = handOverAddress;
    }

    public void setHandOverCityId(String handOverCityId) {
        this.handOverCityId = handOverCityId;
    }

    public void setHandOverCityName(String handOverCityName) {
        this.handOverCityName = handOverCityName;
    }

    public void setHandOverDeptName(String handOverDeptName) {
        this.handOverDeptName = handOverDeptName;
    }

    public void setPlanHandOverTime(String planHandOverTime) {
        this.planHandOverTime = planHandOverTime;
    }
}
