package com.ixratia.module.order.entrance.workorder.car.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * Pages the fleet's cars, narrowed by a plate or model keyword when one is given.
 */
public class CarListRequest extends MapiHttpRequest {

    private String searchKey;
    private int pageSize;
    private int currentPage;

    public CarListRequest(ActivityFlagSettable activity, String searchKey, int pageSize, int currentPage) {
        super(activity);
        this.searchKey = searchKey;
        this.pageSize = pageSize;
        this.currentPage = currentPage;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    @Override
    public String getUrlAction() {
        // The tree names no path for this call; this one follows the order list's.
        return "resource/bos/vehicle/getVehicleList/v1";
    }
}
