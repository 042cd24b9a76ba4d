/*
 * Builds a request for repair project types, filtered by an integer vehicle type set after
 * construction.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi;

import com.renbeto.component.bizbase.mapi.MapiHttpRequest;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

/**
 * @desc 维修项目类型
 */
public class ProjectTypeRequest extends MapiHttpRequest {
    /**
     * A primitive int, so it is 0 until setVehicleType is called.
     */
    private int vehicleType;


    public ProjectTypeRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/repair/project/type";
    }
    public int getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(int vehicleType) {
        this.vehicleType = vehicleType;
    }
}
