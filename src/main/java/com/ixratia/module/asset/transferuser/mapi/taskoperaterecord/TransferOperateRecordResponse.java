/*
 * Wraps a transfer task's operation history list. dataList has no initializer, so getDataList
 * returns null until setDataList runs.
 */
package com.ixratia.module.asset.transferuser.mapi.taskoperaterecord;

import java.io.Serializable;
import java.util.List;

public class TransferOperateRecordResponse implements Serializable {

    private List<OperateHistory> dataList;

    public List<OperateHistory> getDataList() {
        return dataList;
    }

    public void setDataList(List<OperateHistory> dataList) {
        this.dataList = dataList;
    }
}
