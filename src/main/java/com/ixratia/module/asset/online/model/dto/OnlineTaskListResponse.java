/*
 * Page response that holds per-category counts in countList and the task rows in dataList, on top
 * of the paging data of AssetPageResponse.
 */
package com.ixratia.module.asset.online.model.dto;

import com.ixratia.module.asset.commonbusiness.model.CountList;
import com.ixratia.module.asset.maintenance.common.AssetPageResponse;

import java.util.List;

public class OnlineTaskListResponse extends AssetPageResponse {

    /**
     * The counts are kept beside dataList, and nothing here ties them to the number of rows.
     */
    private List<CountList> countList;

    private List<OnlineTaskListDto> dataList;

    public List<CountList> getCountList() {
        return countList;
    }

    public List<OnlineTaskListDto> getDataList() {
        return dataList;
    }

    public void setCountList(List<CountList> countList) {
        this.countList = countList;
    }

    public void setDataList(List<OnlineTaskListDto> dataList) {
        this.dataList = dataList;
    }
}
