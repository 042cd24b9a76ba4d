/*
 * Serializable wrapper for a store search result. It holds one dataList of StoreInfo entries that
 * stays null until set.
 */
package com.ixratia.module.asset.gather.model.dto;

import com.ixratia.module.asset.commonbusiness.model.StoreInfo;

import java.io.Serializable;
import java.util.List;

/**
 * @desc 集结归还-门店搜索返回实体
 */
public class GatherStoreSearchResponse implements Serializable {
    private List<StoreInfo> dataList;

    public List<StoreInfo> getDataList() {
        return dataList;
    }

    public void setDataList(List<StoreInfo> dataList) {
        this.dataList = dataList;
    }
}
