/*
 * Serializable employee row holding a numeric id, a name, an employee number and a department
 * name, each behind a plain getter and setter with no validation.
 */
package com.ixratia.module.workbench.entrance.employee.mapi;

import java.io.Serializable;

/**
 * An employee as the lists show it.
 */
public class EmployeeSimple implements Serializable {

    /**
     * A numeric key that reads 0 until it is set, unlike empNo, which is kept as a string.
     */
    private long empId;
    private String name;
    private String empNo;
    private String deptName;

    public long getEmpId() {
        return empId;
    }

    public void setEmpId(long empId) {
        this.empId = empId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmpNo() {
        return empNo;
    }

    public void setEmpNo(String empNo) {
        this.empNo = empNo;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }
}
