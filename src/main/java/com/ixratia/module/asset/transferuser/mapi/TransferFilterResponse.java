/*
 * Serializable transfer filter result: one list of DataList entries, handed back as the stored
 * list itself, not a copy.
 */
package com.ixratia.module.asset.transferuser.mapi;

import java.io.Serializable;
import java.util.List;

/**
 * @desc 过户筛选结果
 */
public class TransferFilterResponse implements Serializable {
    private List<DataList> dataList;

    public List<DataList> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataList> dataList) {
        this.dataList = dataList;
    }
}
