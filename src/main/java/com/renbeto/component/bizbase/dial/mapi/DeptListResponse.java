/*
 * Serializable response pairing a list of department entries with employee info; the getters
 * return the stored objects themselves, so changes to the returned list affect this response.
 */
package com.renbeto.component.bizbase.dial.mapi;

import java.io.Serializable;
import java.util.List;

public class DeptListResponse implements Serializable {
    private List<DeptListItem> deptList;
    private EmployeeInfo employeeInfo;

    public List<DeptListItem> getDeptList() {
        return deptList;
    }

    public EmployeeInfo getEmployeeInfo() {
        return employeeInfo;
    }

    public void setDeptList(List<DeptListItem> deptList) {
        this.deptList = deptList;
    }

    public void setEmployeeInfo(EmployeeInfo employeeInfo) {
        this.employeeInfo = employeeInfo;
    }
}
