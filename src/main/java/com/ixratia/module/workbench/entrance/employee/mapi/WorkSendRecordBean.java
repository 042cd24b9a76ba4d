/*
 * One row of an employee's secondment history: id, both departments, period, status and operation
 * time, plus a role list. hasEditWorkSendPermission and hasStopWorkSendPermission each pass that
 * list and a fixed role code to RoleChecker.hasAllRoles. This mirrors the edit and stop checks on
 * AuthRecordBean, but with different codes.
 */
package com.ixratia.module.workbench.entrance.employee.mapi;

import com.renbeto.component.bizbase.permission.RoleBean;
import com.renbeto.component.bizbase.permission.RoleChecker;

import java.io.Serializable;
import java.util.List;

public class WorkSendRecordBean implements Serializable {

    private String acceptDept;
    private String optTime;
    private String secondmentDept;
    /**
     * The same long id type that WorkSendDetailRequest, WorkSendSaveRequest and
     * WorkSendStopRecordRequest take.
     */
    private long secondmentId;
    private String secondmentPeriod;
    private String secondmentStatus;
    /**
     * Both permission checks read this list, and a null or empty list is passed to RoleChecker as
     * it stands.
     */
    private List<RoleBean> roles;

    public String getAcceptDept() {
        return acceptDept;
    }

    public String getOptTime() {
        return optTime;
    }

    public List<RoleBean> getRoles() {
        return roles;
    }

    public String getSecondmentDept() {
        return secondmentDept;
    }

    public long getSecondmentId() {
        return secondmentId;
    }

    public String getSecondmentPeriod() {
        return secondmentPeriod;
    }

    public String getSecondmentStatus() {
        return secondmentStatus;
    }

    /**
     * Gates editing this secondment record.
     */
    public boolean hasEditWorkSendPermission() {
        return RoleChecker.hasAllRoles(roles, "070001001004000004");
    }

    /**
     * Gates stopping this secondment record, using a different code.
     */
    public boolean hasStopWorkSendPermission() {
        return RoleChecker.hasAllRoles(roles, "070001001004000006");
    }

    public void setAcceptDept(String acceptDept) {
        this.acceptDept = acceptDept;
    }

    public void setOptTime(String optTime) {
        this.optTime = optTime;
    }

    public void setRoles(List<RoleBean> roles) {
        this.roles = roles;
    }

    public void setSecondmentDept(String secondmentDept) {
        this.secondmentDept = secondmentDept;
    }

    public void setSecondmentId(long secondmentId) {
        this.secondmentId = secondmentId;
    }

    public void setSecondmentPeriod(String secondmentPeriod) {
        this.secondmentPeriod = secondmentPeriod;
    }

    public void setSecondmentStatus(String secondmentStatus) {
        this.secondmentStatus = secondmentStatus;
    }
}
