/*
 * Wraps the operation history as a list of OperateHistoryInfo. The list is whatever was set and
 * may be null, so check it before iterating.
 */
package com.ixratia.module.asset.allocate.detail.mapi;

import java.io.Serializable;
import java.util.List;

public class OperateHistoryListResponse implements Serializable {

    private List<OperateHistoryInfo> dataList;

    public List<OperateHistoryInfo> getDataList() {
        return dataList;
    }

    public void setDataList(List<OperateHistoryInfo> dataList) {
        this.dataList = dataList;
    }
}
