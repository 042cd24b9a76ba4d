/*
 * Extends EmployeeSimple with authorization and secondment status strings, a phone and a role
 * list. hasCreateAuthPermission and hasCreateWorkSendPermission each pass that role list and a
 * fixed role code to RoleChecker.hasAllRoles, so the roles in the response decide which create
 * actions are allowed for this employee.
 */
package com.ixratia.module.workbench.entrance.employee.mapi;

import com.renbeto.component.bizbase.permission.RoleBean;
import com.renbeto.component.bizbase.permission.RoleChecker;

import java.io.Serializable;
import java.util.List;

public class Employee extends EmployeeSimple implements Serializable {

    private String authorizationStatus;
    private String phone;

    private String secondmentStatus;
    /**
     * Read by both permission checks, and passed to RoleChecker as it stands even when null.
     */
    private List<RoleBean> roles;

    public String getAuthorizationStatus() {
        return authorizationStatus;
    }

    public String getPhone() {
        return phone;
    }

    public List<RoleBean> getRoles() {
        return roles;
    }

    public String getSecondmentStatus() {
        return secondmentStatus;
    }

    /**
     * Gates creating an authorization for this employee.
     */
    public boolean hasCreateAuthPermission() {
        return RoleChecker.hasAllRoles(roles, "070001001004000001");
    }

    /**
     * Gates creating a secondment for this employee, using a different code.
     */
    public boolean hasCreateWorkSendPermission() {
        return RoleChecker.hasAllRoles(roles, "070001001004000002");
    }

    public void setAuthorizationStatus(String authorizationStatus) {
        this.authorizationStatus = authorizationStatus;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRoles(List<RoleBean> roles) {
        this.roles = roles;
    }

    public void setSecondmentStatus(String secondmentStatus) {
        this.secondmentStatus = secondmentStatus;
    }
}
