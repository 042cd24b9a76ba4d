/*
 * Page response whose dataList holds the inspection items; paging fields come from
 * AssetPageResponse, and InspectionListLoader treats a null list as empty.
 */
package com.ixratia.module.asset.inspection.model.dto;

import com.ixratia.module.asset.maintenance.common.AssetPageResponse;

import java.util.List;

public class InspectionListResponse extends AssetPageResponse {
    private List<InspectionItem> dataList;

    public List<InspectionItem> getDataList() {
        return dataList;
    }

    public void setDataList(List<InspectionItem> dataList) {
        this.dataList = dataList;
    }
}
