/*
 * Page response for the task list, where countList holds TaskCountDto entries and dataList holds
 * the rows. Both lists stay null until they are set.
 */
package com.ixratia.module.asset.allocate.model.dto;

import com.ixratia.module.asset.maintenance.common.AssetPageResponse;

import java.util.List;

public class AllocateTaskListResponse extends AssetPageResponse {

    private List<TaskCountDto> countList ;

    private List<AllocateTaskListDto> dataList ;

    public List<TaskCountDto> getCountList() {
        return countList;
    }

    public List<AllocateTaskListDto> getDataList() {
        return dataList;
    }

    public void setCountList(List<TaskCountDto> countList) {
        this.countList = countList;
    }

    public void setDataList(List<AllocateTaskListDto> dataList) {
        this.dataList = dataList;
    }
}
