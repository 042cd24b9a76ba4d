/*
 * Wraps one page of secondment records as a list of WorkSendRecordBean; the list stays null until
 * set.
 */
package com.ixratia.module.workbench.entrance.employee.mapi;

import java.io.Serializable;
import java.util.List;

public class WorkSendRecordResponse implements Serializable {

    private List<WorkSendRecordBean> dataList;

    public List<WorkSendRecordBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<WorkSendRecordBean> dataList) {
        this.dataList = dataList;
    }
}
