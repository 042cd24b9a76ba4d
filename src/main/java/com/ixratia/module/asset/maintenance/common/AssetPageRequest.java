/*
 * Base for paged requests. It holds the page number, the page size and an optional id list, which
 * subclasses and callers set before the request is sent.
 */
package com.ixratia.module.asset.maintenance.common;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

import java.util.ArrayList;

public abstract class AssetPageRequest extends MapiHttpRequest {

    /**
     * 当前页
     */
    protected long currPage = 1;

    /**
     * 请求数量
     */
    protected long pageSize = 20;

    /**
     * Null unless setIdList() is called. The setter stores the given list itself, so later changes
     * to that list show here. A request that never sets the page fields asks for page 1 with 20
     * rows.
     */
    protected ArrayList<String> idList = null;

    protected AssetPageRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    public long getCurrPage() {
        return currPage;
    }

    public ArrayList<String> getIdList() {
        return idList;
    }

    public long getPageSize() {
        return pageSize;
    }

    public void setCurrPage(long currPage) {
        this.currPage = currPage;
    }

    public void setIdList(ArrayList<String> idList) {
        this.idList = idList;
    }

    public void setPageSize(long pageSize) {
        this.pageSize = pageSize;
    }
}
