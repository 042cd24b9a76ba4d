/*
 * Request for the repair factories that suit a vehicle. loadFactoryList fills every field before
 * sending it to the repair-factory search action.
 */
package com.ixratia.module.asset.maintenance.add.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class FactoryListRequest extends MapiHttpRequest {
    /**
     * cityId and deptId hold the city and store chosen on the page. nowCityId and nowDeptId hold
     * the nowCity and nowStore passed to the presenter.
     */
    private Long cityId;
    private Long deptId;
    private Long nowCityId;
    private Long nowDeptId;
    private Long vehicleId;

    public FactoryListRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }

    public Long getCityId() {
        return cityId;
    }

    public Long getDeptId() {
        return deptId;
    }

    public Long getNowCityId() {
        return nowCityId;
    }

    public Long getNowDeptId() {
        return nowDeptId;
    }

    public Long getVehicleId() {
        return vehicleId;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public void setDeptId(Long deptId) {
        this.deptId = deptId;
    }

    public void setNowCityId(Long nowCityId) {
        this.nowCityId = nowCityId;
    }

    public void setNowDeptId(Long nowDeptId) {
        this.nowDeptId = nowDeptId;
    }

    public void setVehicleId(Long vehicleId) {
        this.vehicleId = vehicleId;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/maintenance/repairfactory/search";
    }
}
