/*
 * Request for one page of repair orders, filtered by owner type and status code.
 */
package com.ixratia.module.asset.repairorder.repairlist.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * 利用MAPI维修列表请求参数
 */
public class RepairListRequest extends MapiHttpRequest {
    /**
     * Values for searchType: 1 covers all orders, 2 only the user's own.
     */
    public static final int OWNER_TYPE_ALL = 1;
    public static final int OWNER_TYPE_MINE = 2;
    private long currPage;
    /**
     * Defaults to 20, matching the page size RepairListFragment's load view returns.
     */
    private long pageSize=20;
    /**
     * Defaults to 0, which matches neither OWNER_TYPE constant until setSearchType is called.
     */
    private int searchType;

    /**
     * Takes a code from Constants$RepairOrderStateEnum, e.g. 4 for REPAIRING.
     */
    private int status;

    public RepairListRequest(ActivityFlagSettable instance) {
        super(instance);
    }


    public long getCurrPage() {
        return currPage;
    }


    public long getPageSize() {
        return pageSize;
    }

    public int getSearchType() {
        return searchType;
    }

    public int getStatus() {
        return status;
    }

    public void setCurrPage(long currPage) {
        this.currPage = currPage;
    }

    public void setPageSize(long pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/repair/list";
    }
}
