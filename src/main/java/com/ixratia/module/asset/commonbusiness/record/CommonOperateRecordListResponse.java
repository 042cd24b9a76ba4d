/*
 * The response body for the record request; dataList is handed to the list unchanged.
 */
package com.ixratia.module.asset.commonbusiness.record;

import java.io.Serializable;
import java.util.List;

public class CommonOperateRecordListResponse implements Serializable {

    private List<CommonOperateRecordInfo> dataList;

    public List<CommonOperateRecordInfo> getDataList() {
        return dataList;
    }

    public void setDataList(List<CommonOperateRecordInfo> dataList) {
        this.dataList = dataList;
    }

}
