/*
 * Carries one row of list data on top of CommonListBean. It holds thirteen string values covering
 * dates, departments, due text, online text, parking department, vehicle identity and a violation
 * count, plus one boolean flag. Each getter returns its field exactly as the matching setter
 * stored it, with no formatting or checks, so values reach this bean already as text.
 */
package com.ixratia.module.asset.telriro.model;

import com.ixratia.module.asset.commonbusiness.model.CommonListBean;

public class DataList extends CommonListBean {
    /**
     * The string fields start as null and stay null until their setter runs, and no getter
     * substitutes a default.
     */
    private String cancelDateStr;
    private String completeDateStr;
    private String createDateStr;
    private String deptId;
    private String dueDesc;
    private String dueTimeStr;
    private String nowDeptName;
    private String onlineStr;
    private String parkDeptId;
    private String parkDeptName;
    private String vehicleId;
    private String vin;
    /**
     * The count is held as text rather than as a number, so a caller that needs arithmetic must
     * parse it and handle null or non-numeric values.
     */
    private String violationCountStr;
    /**
     * This flag is false until setDisableReason is called.
     */
    private boolean disableReason;

    public String getCancelDateStr() {
        return cancelDateStr;
    }

    public String getCompleteDateStr() {
        return completeDateStr;
    }

    public String getCreateDateStr() {
        return createDateStr;
    }

    public String getDeptId() {
        return deptId;
    }

    /**
     * The accessor for this boolean uses the get prefix rather than is, so any code that finds
     * accessors by name must look for getDisableReason.
     */
    public boolean getDisableReason() {
        return disableReason;
    }

    public String getDueDesc() {
        return dueDesc;
    }

    public String getDueTimeStr() {
        return dueTimeStr;
    }

    public String getNowDeptName() {
        return nowDeptName;
    }

    public String getOnlineStr() {
        return onlineStr;
    }

    public String getParkDeptId() {
        return parkDeptId;
    }

    public String getParkDeptName() {
        return parkDeptName;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVin() {
        return vin;
    }

    public String getViolationCountStr() {
        return violationCountStr;
    }

    public void setCancelDateStr(String cancelDateStr) {
        this.cancelDateStr = cancelDateStr;
    }

    public void setCompleteDateStr(String completeDateStr) {
        this.completeDateStr = completeDateStr;
    }

    public void setCreateDateStr(String createDateStr) {
        this.createDateStr = createDateStr;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDisableReason(boolean disableReason) {
        this.disableReason = disableReason;
    }

    public void setDueDesc(String dueDesc) {
        this.dueDesc = dueDesc;
    }

    public void setDueTimeStr(String dueTimeStr) {
        this.dueTimeStr = dueTimeStr;
    }

    public void setNowDeptName(String nowDeptName) {
        this.nowDeptName = nowDeptName;
    }

    public void setOnlineStr(String onlineStr) {
        this.onlineStr = onlineStr;
    }

    public void setParkDeptId(String parkDeptId) {
        this.parkDeptId = parkDeptId;
    }

    public void setParkDeptName(String parkDeptName) {
        this.parkDeptName = parkDeptName;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setViolationCountStr(String violationCountStr) {
        this.violationCountStr = violationCountStr;
    }
}
