/*
 * One page of full Employee entries, each with its own role list, plus a total count kept
 * separately from the list.
 */
package com.ixratia.module.workbench.entrance.employee.mapi;

import java.io.Serializable;
import java.util.List;

public class ManageEmployeeResponse implements Serializable {

    private List<Employee> dataList;
    private long total;

    public List<Employee> getDataList() {
        return dataList;
    }

    public long getTotal() {
        return total;
    }

    public void setDataList(List<Employee> dataList) {
        this.dataList = dataList;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
