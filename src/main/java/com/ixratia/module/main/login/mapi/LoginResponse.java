/*
 * Serializable bean for a login result, holding account, distributor and employee ids as strings
 * plus an int employee type, each with a plain getter and setter.
 */
package com.ixratia.module.main.login.mapi;

import java.io.Serializable;

public class LoginResponse implements Serializable {

    private String accountId; // 账户id
    private String distributorId; // 网点id
    private String empId; // 员工id
    /**
     * This is a primitive int, so it reads 0 when the response never set it.
     */
    private int empType; // 员工类型
    public String getAccountId() {
        return accountId;
    }

    public String getDistributorId() {
        return distributorId;
    }

    public String getEmpId() {
        return empId;
    }

    public int getEmpType() {
        return empType;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setDistributorId(String distributorId) {
        this.distributorId = distributorId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public void setEmpType(int empType) {
        this.empType = empType;
    }
}
