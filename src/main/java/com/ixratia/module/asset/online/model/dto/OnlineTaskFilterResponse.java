/*
 * Page response whose rows are OnlineTaskListDto items, adding only dataList to the paging data of
 * AssetPageResponse.
 */
package com.ixratia.module.asset.online.model.dto;

import com.ixratia.module.asset.maintenance.common.AssetPageResponse;

import java.util.List;

public class OnlineTaskFilterResponse extends AssetPageResponse {

    /**
     * Remains null until setDataList is called.
     */
    private List<OnlineTaskListDto> dataList;

    public List<OnlineTaskListDto> getDataList() {
        return dataList;
    }

    public void setDataList(List<OnlineTaskListDto> dataList) {
        this.dataList = dataList;
    }
}
