/*
 * Request for one page of repair orders matching a vehicle number, scoped by owner type.
 */
package com.ixratia.module.asset.repairorder.repairlist.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * 利用MAPI维修单搜索请求参数
 */
public class RepairSearchRequest extends MapiHttpRequest {

    private String vehicleNo;
    /**
     * Starts as OWNER_TYPE_ALL (1), unlike RepairListRequest, whose searchType starts at 0.
     */
    private int searchType = RepairListRequest.OWNER_TYPE_ALL;
    private long currPage;
    /**
     * Defaults to 0, not 20 as in RepairListRequest, so callers need to set it.
     */
    private long pageSize;

    public RepairSearchRequest(ActivityFlagSettable instance) {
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

    public String getVehicleNo() {
        return vehicleNo;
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

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/repair/search";
    }
}
