/*
 * Holds one entry of the audit list: an application id, an audit status code and several display
 * strings, including the application date and the fill-card date. It is a plain Serializable bean
 * with no logic.
 */
package com.ixratia.module.workbench.entrance.audit.model;

import java.io.Serializable;

public class AuditBean implements Serializable {

    private String applyInfo;

    /**
     * Both date fields are kept as plain strings with no parsing or format check here, so they
     * show exactly what was set.
     */
    private String applyDate;

    private String auditInfo;

    /**
     * Stays 0 until setAuditStatus is called, so an unset status cannot be told apart from a real
     * status of 0.
     */
    private int auditStatus;

    private String fillCardDate;

    /**
     * A long, the same type that AuditDetailRequest takes for its applyId, so an entry's id can be
     * passed to that request unchanged.
     */
    private long applyId;

    public String getApplyDate() {
        return applyDate;
    }

    public long getApplyId() {
        return applyId;
    }

    public String getApplyInfo() {
        return applyInfo;
    }

    public String getAuditInfo() {
        return auditInfo;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getFillCardDate() {
        return fillCardDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public void setApplyId(long applyId) {
        this.applyId = applyId;
    }

    public void setApplyInfo(String applyInfo) {
        this.applyInfo = applyInfo;
    }

    public void setAuditInfo(String auditInfo) {
        this.auditInfo = auditInfo;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setFillCardDate(String fillCardDate) {
        this.fillCardDate = fillCardDate;
    }
}
