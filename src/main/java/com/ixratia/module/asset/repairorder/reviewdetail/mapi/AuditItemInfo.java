/*
 * Serializable holder for one audited project line, carrying its amount, pass flag, result text,
 * name, type and remark through plain getters and setters. ReviewDetailResponse keeps two lists of
 * these, one for repair projects and one for additional projects.
 */
package com.ixratia.module.asset.repairorder.reviewdetail.mapi;

import java.io.Serializable;

public class AuditItemInfo implements Serializable {

    /**
     * All fields are boxed types and stay null until set, so readers must check amount and
     * auditPass before unboxing them.
     */
    private Double amount;
    private Boolean auditPass;
    private String auditResult;
    private String projectName;
    private String projectType;
    private String remark;

    public String getAuditResult() {
        return auditResult;
    }

    public void setAuditResult(String auditResult) {
        this.auditResult = auditResult;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Boolean getAuditPass() {
        return auditPass;
    }

    public void setAuditPass(Boolean auditPass) {
        this.auditPass = auditPass;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectType() {
        return projectType;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
