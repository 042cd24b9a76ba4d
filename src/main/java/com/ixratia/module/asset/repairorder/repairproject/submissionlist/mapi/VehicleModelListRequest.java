/*
 * Builds a request for the vehicle models of one series, chosen through setSeriesId.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi;

import com.renbeto.component.bizbase.mapi.MapiHttpRequest;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

/**
 * @desc 车型列表
 */
public class VehicleModelListRequest extends MapiHttpRequest {
    /**
     * A boxed Long, unlike the primitive brandId in SeriesListRequest, so it stays null rather
     * than 0 when it is never set.
     */
    private Long seriesId;


    public VehicleModelListRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/repair/vehicle/model";
    }
    public Long getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(Long seriesId) {
        this.seriesId = seriesId;
    }
}
