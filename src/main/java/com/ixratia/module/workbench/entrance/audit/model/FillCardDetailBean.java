/*
 * Holds the full detail of one fill-card application. It includes the applicant's name and
 * department, the reason and date, the proof pictures, the audit number, the status and the steps
 * of the audit process. It also records whether the viewer is an approver and which roles apply.
 * It is a plain Serializable bean, and each getter returns the stored reference or value
 * unchanged.
 */
package com.ixratia.module.workbench.entrance.audit.model;

import com.renbeto.component.bizbase.permission.RoleBean;

import java.io.Serializable;
import java.util.List;

public class FillCardDetailBean implements Serializable {

    /**
     * 补卡id
     */
    private long applyId;

    /**
     * 申请人
     */
    private String applyName;

    /**
     * Free-text audit information with no Javadoc of its own, unlike the fields around it; it is
     * stored and returned as set.
     */
    private String auditInfo;

    /**
     * 补卡单号
     */
    private String auditNo;

    /**
     * The ordered steps of the audit process as AuditProcessBean items; the list is held by
     * reference and is null until setAuditProcess is called.
     */
    private List<AuditProcessBean> auditProcess;

    /**
     * 审核状态
     */
    private int auditStatus;

    /**
     * 部门名称
     */
    private String deptName;

    /**
     * 补卡日期
     */
    private String fillCardDate;

    /**
     * 申请原因
     */
    private String fillCardReason;

    /**
     * 是否审核人
     */
    private boolean isApprover;

    /**
     * 补卡凭据
     */
    private List<String> pics;

    /**
     * 角色
     */
    private List<RoleBean> roles;

    public long getApplyId() {
        return applyId;
    }

    public String getApplyName() {
        return applyName;
    }

    public String getAuditInfo() {
        return auditInfo;
    }

    public String getAuditNo() {
        return auditNo;
    }

    public List<AuditProcessBean> getAuditProcess() {
        return auditProcess;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getFillCardDate() {
        return fillCardDate;
    }

    public String getFillCardReason() {
        return fillCardReason;
    }

    public List<String> getPics() {
        return pics;
    }

    public List<RoleBean> getRoles() {
        return roles;
    }

    /**
     * The field is named isApprover, while the accessors are isApprover and setApprover.
     * JavaBeans-style tools therefore see a boolean property named approver, not isApprover.
     */
    public boolean isApprover() {
        return isApprover;
    }

    public void setApplyId(long applyId) {
        this.applyId = applyId;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    /**
     * Writes the isApprover field; the parameter name drops the "is" prefix to match the bean
     * property name.
     */
    public void setApprover(boolean approver) {
        isApprover = approver;
    }

    public void setAuditInfo(String auditInfo) {
        this.auditInfo = auditInfo;
    }

    public void setAuditNo(String auditNo) {
        this.auditNo = auditNo;
    }

    public void setAuditProcess(List<AuditProcessBean> auditProcess) {
        this.auditProcess = auditProcess;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setFillCardDate(String fillCardDate) {
        this.fillCardDate = fillCardDate;
    }

    public void setFillCardReason(String fillCardReason) {
        this.fillCardReason = fillCardReason;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public void setRoles(List<RoleBean> roles) {
        this.roles = roles;
    }
}
