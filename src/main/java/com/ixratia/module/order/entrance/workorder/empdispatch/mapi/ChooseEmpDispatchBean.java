/*
 * An employee row in the dispatch list, holding department name, id, name and the number of
 * unfinished tasks; it is serializable. Rows are ordered and matched by id, which is how the
 * selector tells whether a fragment already holds the chosen employee.
 */
package com.ixratia.module.order.entrance.workorder.empdispatch.mapi;

import java.io.Serializable;

public class ChooseEmpDispatchBean implements Comparable<ChooseEmpDispatchBean>, Serializable {

    private String empDeptName;
    private String empId;
    private String empName;
    private int unfinishTaskNum;

    public String getEmpDeptName() {
        return empDeptName;
    }

    public String getEmpId() {
        return empId;
    }

    public String getEmpName() {
        return empName;
    }

    public int getUnfinishTaskNum() {
        return unfinishTaskNum;
    }

    public void setEmpDeptName(String empDeptName) {
        this.empDeptName = empDeptName;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public void setUnfinishTaskNum(int unfinishTaskNum) {
        this.unfinishTaskNum = unfinishTaskNum;
    }

    @Override
    public int compareTo(ChooseEmpDispatchBean o) {
        // Any row sorts after null, so a fragment that holds no value always counts as different.
        if (o == null) return 1;
        if (empId.equals(o.empId)) return 0;
        // Ids are compared as integers, not as text: "12" against "9" gives 1 because 12 > 9,
        // whereas string order would put "12" first. Both ids must parse as int.
        if (Integer.parseInt(empId) > Integer.parseInt(o.empId)) return 1;
        return -1;
    }
}
