/*
 * A plain serializable record for one department in DeptListResponse, holding its id, display name
 * and address, each null until set.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.wash.model;

import java.io.Serializable;

public class DeptListItem implements Serializable {

    private String deptAddress;
    private String deptId;
    private String deptName;

    public String getDeptAddress() {
        return deptAddress;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptAddress(String deptAddress) {
        this.deptAddress = deptAddress;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }
}
