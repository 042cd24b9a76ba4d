/*
 * Request body posted to the maintenance create action. submitMaintenance fills it from the page's
 * selections and the vehicle model. Its fields form three city/store pairs plus vehicle, factory,
 * remark and photo data.
 */
package com.ixratia.module.asset.maintenance.add.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class MaintenanceCreateRequest extends MapiHttpRequest {
    /**
     * The presenter fills three pairs from three sources. applyCityId/applyDeptId come from
     * applyCity and applyDept, cityId/deptId from the city and store arguments, and
     * nowCityId/nowDeptId from the vehicle's current city and store.
     */
    private Long applyCityId;
    private Long applyDeptId;
    private Long cityId;
    private Long deptId;
    private Long nowCityId;
    private Long nowDeptId;
    /**
     * vehicleNo is the String shown as the licence plate in the car list, while vehicleId is a
     * numeric Long; both come from the same vehicle model.
     */
    private String vehicleNo;
    private Long repairFactoryId;
    private Long vehicleId;
    private String vehicleMalfunctionRemark;
    /**
     * Stays null when the presenter gets no images; otherwise it holds one entry per image, in
     * list order.
     */
    private String[] imageList;

    public MaintenanceCreateRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }

    public Long getApplyCityId() {
        return applyCityId;
    }

    public Long getApplyDeptId() {
        return applyDeptId;
    }

    public Long getCityId() {
        return cityId;
    }

    public Long getDeptId() {
        return deptId;
    }

    public String[] getImageList() {
        return imageList;
    }

    public Long getNowCityId() {
        return nowCityId;
    }

    public Long getNowDeptId() {
        return nowDeptId;
    }

    public Long getRepairFactoryId() {
        return repairFactoryId;
    }

    public Long getVehicleId() {
        return vehicleId;
    }

    public String getVehicleMalfunctionRemark() {
        return vehicleMalfunctionRemark;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setApplyCityId(Long applyCityId) {
        this.applyCityId = applyCityId;
    }

    public void setApplyDeptId(Long applyDeptId) {
        this.applyDeptId = applyDeptId;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public void setDeptId(Long deptId) {
        this.deptId = deptId;
    }

    public void setImageList(String[] imageList) {
        this.imageList = imageList;
    }

    public void setNowCityId(Long nowCityId) {
        this.nowCityId = nowCityId;
    }

    public void setNowDeptId(Long nowDeptId) {
        this.nowDeptId = nowDeptId;
    }

    public void setRepairFactoryId(Long repairFactoryId) {
        this.repairFactoryId = repairFactoryId;
    }

    public void setVehicleId(Long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleMalfunctionRemark(String vehicleMalfunctionRemark) {
        this.vehicleMalfunctionRemark = vehicleMalfunctionRemark;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/maintenance/create";
    }
}
