/*
 * Paging counters shared by asset list responses. All three are boxed Long, so each can be null
 * until set. The class is Serializable so subclasses can be serialized along with these counters.
 */
package com.ixratia.module.asset.maintenance.common;

import java.io.Serializable;

public class AssetPageResponse implements Serializable {

    /**
     * 当前页
     */
    protected Long currPage;
    /**
     * 总条数
     */
    protected Long totalCount;
    /**
     * 总页数
     */
    protected Long totalPage;

    public Long getCurrPage() {
        return currPage;
    }

    public Long getTotalCount() {
        return totalCount;
    }

    public Long getTotalPage() {
        return totalPage;
    }

    public void setCurrPage(Long currPage) {
        this.currPage = currPage;
    }

    public void setTotalCount(Long totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPage(Long totalPage) {
        this.totalPage = totalPage;
    }
}
