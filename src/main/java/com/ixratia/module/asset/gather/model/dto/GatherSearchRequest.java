/*
 * Paged search request for gather tasks. It extends AssetPageRequest with a single vehicle number
 * or VIN term and routes to the shipBack search action.
 */
package com.ixratia.module.asset.gather.model.dto;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.maintenance.common.AssetPageRequest;

/**
 * @desc 集结归还-归还搜索请求
 */
public class GatherSearchRequest extends AssetPageRequest {

    private String vehicleNoOrVin;

    /**
     * The page goes to the base constructor. The search term is stored exactly as given, with no
     * trimming or null check.
     */
    public GatherSearchRequest(ActivityFlagSettable page,String vehicleNoOrVin) {
        super(page);
        this.vehicleNoOrVin = vehicleNoOrVin;
    }

    public String getVehicleNoOrVin() {
        return vehicleNoOrVin;
    }

    public void setVehicleNoOrVin(String vehicleNoOrVin) {
        this.vehicleNoOrVin = vehicleNoOrVin;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/asmvrm/shipBack/search";
    }
}
