/*
 * Paged vehicle search request. The constructor sets the vehicleNo filter and overwrites the
 * inherited page defaults with the given page and size, and getUrlAction() names the endpoint
 * path.
 */
package com.ixratia.module.asset.maintenance.car.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.maintenance.common.AssetPageRequest;

public class CarSearchRequest extends AssetPageRequest {

    private String vehicleNo;

    public CarSearchRequest(ActivityFlagSettable activity, String vehicleNo, long curPage, long pageSize) {
        super(activity);
        this.vehicleNo = vehicleNo;
        this.currPage = curPage;
        this.pageSize = pageSize;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/maintenance/vehicle/search";
    }
}
