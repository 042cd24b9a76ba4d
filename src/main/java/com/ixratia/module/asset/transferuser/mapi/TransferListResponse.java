/*
 * Page of transfer list results built on AssetPageResponse: count entries in countList, the
 * DataList rows in dataList, and a page size. Both lists are stored by reference and are null
 * until set.
 */
package com.ixratia.module.asset.transferuser.mapi;

import com.ixratia.module.asset.commonbusiness.model.CountList;
import com.ixratia.module.asset.maintenance.common.AssetPageResponse;

import java.util.List;

public class TransferListResponse extends AssetPageResponse {
    private List<CountList> countList;
    private List<DataList> dataList;
    /**
     * A primitive long, so it reads 0 when the response never set it.
     */
    private long pageSize;

    public List<CountList> getCountList() {
        return this.countList;
    }

    public List<DataList> getDataList() {
        return this.dataList;
    }

    public long getPageSize() {
        return this.pageSize;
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
