/*
 * Holds the departments returned for a department-list request, each as a DeptListItem. The list
 * stays null until setDeptList is called.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.wash.mapi;

import com.ixratia.module.order.entrance.workorder.taskdetail.wash.model.DeptListItem;

import java.io.Serializable;
import java.util.List;

public class DeptListResponse implements Serializable {

    private List<DeptListItem> deptList;

    public List<DeptListItem> getDeptList() {
        return deptList;
    }

    public void setDeptList(List<DeptListItem> deptList) {
        this.deptList = deptList;
    }
}
