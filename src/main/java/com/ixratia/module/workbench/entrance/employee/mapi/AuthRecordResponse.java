/*
 * Wraps one page of authorization records as a list of AuthRecordBean; the list stays null until
 * set.
 */
package com.ixratia.module.workbench.entrance.employee.mapi;

import java.io.Serializable;
import java.util.List;

public class AuthRecordResponse implements Serializable {

    private List<AuthRecordBean> dataList;

    public List<AuthRecordBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<AuthRecordBean> dataList) {
        this.dataList = dataList;
    }
}
