/*
 * One row of an employee's authorization history: id, period, set, status and operation time as
 * strings, plus a role list. hasEditAuthPermission and hasStopAuthPermission each pass that role
 * list and a fixed role code to RoleChecker.hasAllRoles and return its answer, so the row's roles
 * decide which actions it allows.
 */
package com.ixratia.module.workbench.entrance.employee.mapi;

import com.renbeto.component.bizbase.permission.RoleBean;
import com.renbeto.component.bizbase.permission.RoleChecker;

import java.io.Serializable;
import java.util.List;

public class AuthRecordBean implements Serializable {
    private long authorizationId;
    private String authorizationPeriod;
    private String authorizationSet;
    private String authorizationStatus;
    private String optTime;
    /**
     * Both permission checks read this list, and a null or empty list is passed to RoleChecker as
     * it stands.
     */
    private List<RoleBean> roles;

    public long getAuthorizationId() {
        return authorizationId;
    }

    public String getAuthorizationPeriod() {
        return authorizationPeriod;
    }

    public String getAuthorizationSet() {
        return authorizationSet;
    }

    public String getAuthorizationStatus() {
        return authorizationStatus;
    }

    public String getOptTime() {
        return optTime;
    }

    public List<RoleBean> getRoles() {
        return roles;
    }

    /**
     * Gates editing this authorization record using the role list and a fixed code.
     */
    public boolean hasEditAuthPermission() {
        return RoleChecker.hasAllRoles(roles, "070001001004000003");
    }

    /**
     * Gates stopping this authorization record using the same list with a different code.
     */
    public boolean hasStopAuthPermission() {
        return RoleChecker.hasAllRoles(roles, "070001001004000005");
    }

    public void setAuthorizationId(long authorizationId) {
        this.authorizationId = authorizationId;
    }

    public void setAuthorizationPeriod(String authorizationPeriod) {
        this.authorizationPeriod = authorizationPeriod;
    }

    public void setAuthorizationSet(String authorizationSet) {
        this.authorizationSet = authorizationSet;
    }

    public void setAuthorizationStatus(String authorizationStatus) {
        this.authorizationStatus = authorizationStatus;
    }

    public void setOptTime(String optTime) {
        this.optTime = optTime;
    }

    public void setRoles(List<RoleBean> roles) {
        this.roles = roles;
    }
}
