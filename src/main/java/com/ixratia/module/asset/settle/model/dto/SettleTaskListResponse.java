/*
 * Paged response for the settlement task list, carrying the rows of the current page and the
 * per-status task counts. Both lists are stored and returned as given, so either is null until its
 * setter is called.
 */
package com.ixratia.module.asset.settle.model.dto;

import com.ixratia.module.asset.maintenance.common.AssetPageResponse;

import java.util.List;

public class SettleTaskListResponse extends AssetPageResponse {
    /**
     * 结算列表项
     */
    private List<SettleTaskListDto> dataList;

    /**
     * 任务数量列表
     */
    private List<TaskCountDto> countList;

    /**
     * @return 任务数量列表
     */
    public List<TaskCountDto> getCountList() {
        return this.countList;
    }

    /**
     * @return 结算列表项
     */
    public List<SettleTaskListDto> getDataList() {
        return this.dataList;
    }

    public void setCountList(List<TaskCountDto> countList) {
        this.countList = countList;
    }

    public void setDataList(List<SettleTaskListDto> dataList) {
        this.dataList = dataList;
    }
}
