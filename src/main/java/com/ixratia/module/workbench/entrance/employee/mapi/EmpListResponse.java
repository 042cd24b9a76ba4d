/*
 * One page of EmployeeSimple entries plus a total count.
 */
package com.ixratia.module.workbench.entrance.employee.mapi;

import java.io.Serializable;
import java.util.List;

/**
 * 员工列表响应
 */

public class EmpListResponse implements Serializable {

    private List<EmployeeSimple> dataList;
    /**
     * Kept separately from the list, so it is not derived from dataList.size() and need not match
     * it.
     */
    private long total;

    public List<EmployeeSimple> getDataList() {
        return dataList;
    }

    public long getTotal() {
        return total;
    }

    public void setDataList(List<EmployeeSimple> dataList) {
        this.dataList = dataList;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
