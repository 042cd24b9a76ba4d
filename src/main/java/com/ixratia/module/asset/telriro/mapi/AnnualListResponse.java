/*
 * Response for the annual task list, carrying the rows as DataList entries and per-group counts as
 * CountList entries. The lists stay null until set.
 */
package com.ixratia.module.asset.telriro.mapi;

import com.ixratia.module.asset.telriro.model.DataList;
import com.ixratia.module.asset.commonbusiness.model.CountList;

import java.io.Serializable;
import java.util.List;

public class AnnualListResponse implements Serializable {
    private List<CountList> countList;
    private List<DataList> dataList;
    /**
     * A long holding the page size reported by the server, 0 until set.
     */
    private long pageSize;

    public List<CountList> getCountList() {
        return countList;
    }

    public List<DataList> getDataList() {
        return dataList;
    }

    public long getPageSize() {
        return pageSize;
    }

    public void setCountList(List<CountList> countList) {
        this.countList = countList;
    }

    public void setDataList(List<DataList> dataList) {
        this.dataList = dataList;
    }

    public void setPageSize(long pageSize) {
        this.pageSize = pageSize;
    }
}
