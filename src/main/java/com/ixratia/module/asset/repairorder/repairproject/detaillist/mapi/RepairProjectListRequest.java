/*
 * Carries the filter values for a repair-project search and supplies the action path that the
 * MapiHttpRequest base class is given through getUrlAction. Unset fields keep Java defaults:
 * projectName is null and the numeric filters are 0. The only constructor needs an
 * ActivityFlagSettable, which it passes straight to the base class.
 */
package com.ixratia.module.asset.repairorder.repairproject.detaillist.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class RepairProjectListRequest extends MapiHttpRequest {
    private String projectName;

    private long projectTypeId;

    private long repairId;

    private int repairMode;

    private int vehicleType;

    /**
     * Returns the same constant path for every instance, whatever filter values are set.
     */
    @Override
    public String getUrlAction() {
        return "action/bos/repair/project/search";
    }

    public String getProjectName() {
        return projectName;
    }

    public long getProjectTypeId() {
        return projectTypeId;
    }

    public long getRepairId() {
        return repairId;
    }

    public int getRepairMode() {
        return repairMode;
    }

    public int getVehicleType() {
        return vehicleType;
    }


    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectTypeId(long projectTypeId) {
        this.projectTypeId = projectTypeId;
    }

    public void setRepairId(long repairId) {
        this.repairId = repairId;
    }

    public void setRepairMode(int repairMode) {
        this.repairMode = repairMode;
    }

    public void setVehicleType(int vehicleType) {
        this.vehicleType = vehicleType;
    }

    /**
     * There is no no-argument constructor, so callers must always supply an ActivityFlagSettable.
     */
    public RepairProjectListRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }
}
