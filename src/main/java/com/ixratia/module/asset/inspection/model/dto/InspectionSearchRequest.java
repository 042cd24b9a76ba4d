/*
 * Builds a paged search request for inspection tasks that adds a vehicle number string to the base
 * page request.
 */
package com.ixratia.module.asset.inspection.model.dto;

import com.ixratia.module.asset.maintenance.common.AssetPageRequest;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

/**
 * @desc 环检任务搜索
 */
public class InspectionSearchRequest extends AssetPageRequest {
    /**
     * Null until setVehicleNo is called, because the constructor does not assign it.
     */
    private String vehicleNo;


    public InspectionSearchRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/environmental/inspection/search";
    }
    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }
}
