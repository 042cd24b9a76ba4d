/*
 * One audit record of a repair order: who audited it, in what role, when and with what result,
 * plus reasons and a remark. All fields are plain accessors with no validation. Text fields stay
 * null when not set and the two ids stay 0. Because the class is Serializable and holds only
 * strings and longs, a list of these can be written out whole.
 */
package com.ixratia.module.asset.repairorder.repairdetail.model;

import java.io.Serializable;

public class ExamineListItem implements Serializable {
    /**
     * A String rather than a boolean, so whatever text the reply carries is kept as is and no flag
     * logic is applied here.
     */
    private String isScrapVehicle;

    private String remark;

    private String rebackOrderReason;

    private String auditUserName;

    /**
     * Id of this audit record, distinct from repairId, which names the order the record belongs
     * to.
     */
    private long auditRecordId;

    private String operateTimeStr;

    private String auditResult;

    private String repairReason;

    private String auditUserRole;

    private long repairId;

    public String getIsScrapVehicle() {
        return isScrapVehicle;
    }

    public String getRemark() {
        return remark;
    }

    public String getRebackOrderReason() {
        return rebackOrderReason;
    }

    public String getAuditUserName() {
        return auditUserName;
    }

    public long getAuditRecordId() {
        return auditRecordId;
    }

    public String getOperateTimeStr() {
        return operateTimeStr;
    }

    public String getAuditResult() {
        return auditResult;
    }

    public String getRepairReason() {
        return repairReason;
    }

    public String getAuditUserRole() {
        return auditUserRole;
    }

    public long getRepairId() {
        return repairId;
    }

    public void setIsScrapVehicle(String isScrapVehicle) {
        this.isScrapVehicle = isScrapVehicle;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRebackOrderReason(String rebackOrderReason) {
        this.rebackOrderReason = rebackOrderReason;
    }

    public void setAuditUserName(String auditUserName) {
        this.auditUserName = auditUserName;
    }

    public void setAuditRecordId(long auditRecordId) {
        this.auditRecordId = auditRecordId;
    }

    public void setOperateTimeStr(String operateTimeStr) {
        this.operateTimeStr = operateTimeStr;
    }

    public void setAuditResult(String auditResult) {
        this.auditResult = auditResult;
    }

    public void setRepairReason(String repairReason) {
        this.repairReason = repairReason;
    }

    public void setAuditUserRole(String auditUserRole) {
        this.auditUserRole = auditUserRole;
    }

    public void setRepairId(long repairId) {
        this.repairId = repairId;
    }
}
