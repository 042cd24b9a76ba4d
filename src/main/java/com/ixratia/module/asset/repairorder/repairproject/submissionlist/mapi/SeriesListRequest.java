/*
 * Builds a request for the vehicle series of one brand, chosen through setBrandId after
 * construction.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi;

import com.renbeto.component.bizbase.mapi.MapiHttpRequest;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

/**
 * @desc 车系列表
 */
public class SeriesListRequest extends MapiHttpRequest {
    /**
     * A primitive long, so it is 0 rather than null when it is never set.
     */
    private long brandId;


    public SeriesListRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/repair/vehicle/series";
    }
    public long getBrandId() {
        return brandId;
    }

    public void setBrandId(long brandId) {
        this.brandId = brandId;
    }
}
