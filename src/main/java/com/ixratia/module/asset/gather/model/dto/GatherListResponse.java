/*
 * Serializable list response that pairs countList entries with the GatherListDto rows in dataList.
 * Both lists stay null until set, so readers must check before iterating.
 */
package com.ixratia.module.asset.gather.model.dto;

import com.ixratia.module.asset.commonbusiness.model.CountList;

import java.io.Serializable;
import java.util.List;

/**
 * @desc 任务列表响应
 */
public class GatherListResponse implements Serializable {

    private List<CountList> countList;

    private List<GatherListDto> dataList;

    public List<CountList> getCountList() {
        return countList;
    }

    public List<GatherListDto> getDataList() {
        return dataList;
    }

    public void setCountList(List<CountList> countList) {
        this.countList = countList;
    }

    public void setDataList(List<GatherListDto> dataList) {
        this.dataList = dataList;
    }
}
