/*
 * One page of repair orders matching a search, with paging totals and the borrow flag. Unlike
 * RepairListResponse, it has no button roles.
 */
package com.ixratia.module.asset.repairorder.repairlist.mapi;

import com.ixratia.module.asset.repairorder.repairlist.model.RepairListItemBean;

import java.io.Serializable;
import java.util.List;

/**
 * 利用MAPI维修单搜索返回数据
 */
public class RepairSearchResponse implements Serializable {
    private long currPage;
    /**
     * Typed as List, where RepairListResponse uses ArrayList; it is null until set.
     */
    private List<RepairListItemBean> repairList;
    private long totalCount;
    private long totalPage;
    /**
     * Carries the same flag as RepairListResponse's showOneBorrow, so search results can also
     * toggle the borrow button.
     */
    private boolean showOneBorrow;

    public long getCurrPage() {
        return currPage;
    }

    public List<RepairListItemBean> getRepairList() {
        return repairList;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public long getTotalPage() {
        return totalPage;
    }

    public boolean isShowOneBorrow() {
        return showOneBorrow;
    }

    public void setCurrPage(long currPage) {
        this.currPage = currPage;
    }

    public void setRepairList(List<RepairListItemBean> repairList) {
        this.repairList = repairList;
    }

    public void setShowOneBorrow(boolean showOneBorrow) {
        this.showOneBorrow = showOneBorrow;
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPage(long totalPage) {
        this.totalPage = totalPage;
    }
}
