/*
 * Builds a paged search of new-car tasks by one text value, vehicleNoOrVin, which is fixed at
 * construction.
 */
package com.ixratia.module.asset.online.model.dto;

import com.ixratia.module.asset.maintenance.common.AssetPageRequest;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

/**
 * @desc 新车上线任务搜索
 */
public class OnlineTaskSearchRequest extends AssetPageRequest {

    private String vehicleNoOrVin;

    public OnlineTaskSearchRequest(ActivityFlagSettable activity, String vehicleNoOrVin) {
        super(activity);
        // Stored as given, with no trimming and no check of what kind of value it is.
        this.vehicleNoOrVin = vehicleNoOrVin;
    }

    public String getVehicleNoOrVin() {
        return vehicleNoOrVin;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/newcar/task/search";
    }
}
