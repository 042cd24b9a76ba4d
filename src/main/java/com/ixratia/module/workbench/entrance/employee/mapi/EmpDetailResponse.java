/*
 * Serializable holder for one employee's detail. It has identity and contact strings, a department
 * and a duty status, current authorization and secondment summaries, and two booleans read through
 * isAuthorizationListBtn and isSecondmentListBtn. It carries data only, with no checks or derived
 * values, and it is the type that EmpDetailView.showEmpDetail receives.
 */
package com.ixratia.module.workbench.entrance.employee.mapi;

import java.io.Serializable;

/**
 * 员工详情响应
 */

public class EmpDetailResponse implements Serializable {

    /**
     * Only the department's text is kept here; unlike WorkSendBean, no department id is held.
     */
    private String acceptDept;
    /**
     * A primitive boolean, so it defaults to false when never set. It is read through
     * isAuthorizationListBtn, not a get-prefixed getter.
     */
    private boolean authorizationListBtn;
    /**
     * A display string, not separate start and end dates as in AuthDetailResponse.
     */
    private String authorizationPeriod;
    private String authorizationSet;
    private String deptName;
    /**
     * A free string; no set of allowed values is enforced here.
     */
    private String dutyStatus;
    private String email;
    private String empNo;
    /**
     * Kept as a string, so any value the response holds is accepted.
     */
    private String gender;
    private String name;
    private String phone;
    /**
     * The same pattern as authorizationListBtn: false when never set, and read through
     * isSecondmentListBtn.
     */
    private boolean secondmentListBtn;
    /**
     * A single period string, not the separate dates that WorkSendBean keeps.
     */
    private String secondmentPeriod;

    public String getAcceptDept() {
        return acceptDept;
    }

    public String getAuthorizationPeriod() {
        return authorizationPeriod;
    }

    public String getAuthorizationSet() {
        return authorizationSet;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDutyStatus() {
        return dutyStatus;
    }

    public String getEmail() {
        return email;
    }

    public String getEmpNo() {
        return empNo;
    }

    public String getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getSecondmentPeriod() {
        return secondmentPeriod;
    }

    public boolean isAuthorizationListBtn() {
        return authorizationListBtn;
    }

    public boolean isSecondmentListBtn() {
        return secondmentListBtn;
    }

    public void setAcceptDept(String acceptDept) {
        this.acceptDept = acceptDept;
    }

    public void setAuthorizationListBtn(boolean authorizationListBtn) {
        this.authorizationListBtn = authorizationListBtn;
    }

    public void setAuthorizationPeriod(String authorizationPeriod) {
        this.authorizationPeriod = authorizationPeriod;
    }

    public void setAuthorizationSet(String authorizationSet) {
        this.authorizationSet = authorizationSet;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDutyStatus(String dutyStatus) {
        this.dutyStatus = dutyStatus;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmpNo(String empNo) {
        this.empNo = empNo;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSecondmentListBtn(boolean secondmentListBtn) {
        this.secondmentListBtn = secondmentListBtn;
    }

    public void setSecondmentPeriod(String secondmentPeriod) {
        this.secondmentPeriod = secondmentPeriod;
    }
}
