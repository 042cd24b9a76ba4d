/*
 * Builds a request for one vehicle's detail, identified by the vehicle id passed to the
 * constructor and returned by getVehicleId.
 */
package com.ixratia.module.asset.gather.model.dto;

import com.renbeto.component.bizbase.mapi.MapiHttpRequest;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

/**
 * @desc 集结归还-车辆详情
 */
public class GatherVehicleDetailRequest extends MapiHttpRequest {

    private String vehicleId;

    public GatherVehicleDetailRequest(ActivityFlagSettable activity, String vehicleId) {
        super(activity);
        // Stored as given with no null or blank check, and setVehicleId can replace it later.
        this.vehicleId = vehicleId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/asmvrm/vehicle/detail";
    }
}
