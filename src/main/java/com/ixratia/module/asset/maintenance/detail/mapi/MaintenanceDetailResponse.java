/*
 * Holds the detail of one maintenance sheet as a plain serializable bean. It carries identifiers,
 * the plate, a fault description with a list of image strings, the repair factory, and a status
 * code next to its display text. Location is kept as three separate city and store pairs: the
 * applicant's, one labelled current and one labelled present, each with an id and a name. Every
 * field is private with a matching getter and setter, with no constructor logic or validation, so
 * a field reads null until its setter runs. Nothing here derives one field from another; callers
 * fill and read each field on its own.
 */
package com.ixratia.module.asset.maintenance.detail.mapi;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class is Serializable and imageList is typed only as List, serializing an instance
 * works only when the list object actually stored is itself serializable; the Long, Integer and
 * String fields always are.
 */
public class MaintenanceDetailResponse implements Serializable {

    private Long applyCityId; // 申请城市ID
    private String applyCityName; // 申请城市名
    private Long applyDeptId; // 申请门店ID
    private String applyDeptName; // 申请门店名
    private Long cityId; // 当前城市ID
    private String cityName; // 当前城市名称
    private Long deptId; // 当前门店ID
    private String deptName; // 当前门店名称
    /**
     * Null until setImageList runs; nothing here turns null into an empty list, so readers must
     * handle both.
     */
    private List<String> imageList; // 故障图片
    private Long maintenanceId; // 保养单ID
    private String maintenanceNo; // 保养单号
    /**
     * The now* city and store pair is kept apart from the cityId/deptId pair, and nothing here
     * links them; each pair is set on its own.
     */
    private Long nowCityId; //    所在城市ID
    private String nowCityName; // 所在城市名
    private Long nowDeptId; // 所在门店ID
    private String nowDeptName; // 所在门店名
    private Long repairFactoryId; // 维修厂ID
    private String repairFactoryName; // 维修厂名称
    /**
     * status and statusStr are independent fields: setting one never updates the other, so a
     * caller that changes the code must also set the matching text.
     */
    private Integer status; // 保养单状态
    private String statusStr; // 保养单状态名
    private String vehicleMalfunctionRemark; // 车辆故障描述
    private String vehicleNo; // 车辆号牌
    public Long getApplyCityId() {
        return applyCityId;
    }

    public String getApplyCityName() {
        return applyCityName;
    }

    public Long getApplyDeptId() {
        return applyDeptId;
    }

    public String getApplyDeptName() {
        return applyDeptName;
    }

    public Long getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public Long getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list show
     * up in this object.
     */
    public List<String> getImageList() {
        return imageList;
    }

    public Long getMaintenanceId() {
        return maintenanceId;
    }

    public String getMaintenanceNo() {
        return maintenanceNo;
    }

    public Long getNowCityId() {
        return nowCityId;
    }

    public String getNowCityName() {
        return nowCityName;
    }

    public Long getNowDeptId() {
        return nowDeptId;
    }

    public String getNowDeptName() {
        return nowDeptName;
    }

    public Long getRepairFactoryId() {
        return repairFactoryId;
    }

    public String getRepairFactoryName() {
        return repairFactoryName;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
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

    public void setApplyCityName(String applyCityName) {
        this.applyCityName = applyCityName;
    }

    public void setApplyDeptId(Long applyDeptId) {
        this.applyDeptId = applyDeptId;
    }

    public void setApplyDeptName(String applyDeptName) {
        this.applyDeptName = applyDeptName;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDeptId(Long deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    /**
     * Keeps the caller's list reference as it is and accepts null; later changes the caller makes
     * to that list are visible here.
     */
    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setMaintenanceId(Long maintenanceId) {
        this.maintenanceId = maintenanceId;
    }

    public void setMaintenanceNo(String maintenanceNo) {
        this.maintenanceNo = maintenanceNo;
    }

    public void setNowCityId(Long nowCityId) {
        this.nowCityId = nowCityId;
    }

    public void setNowCityName(String nowCityName) {
        this.nowCityName = nowCityName;
    }

    public void setNowDeptId(Long nowDeptId) {
        this.nowDeptId = nowDeptId;
    }

    public void setNowDeptName(String nowDeptName) {
        this.nowDeptName = nowDeptName;
    }

    public void setRepairFactoryId(Long repairFactoryId) {
        this.repairFactoryId = repairFactoryId;
    }

    public void setRepairFactoryName(String repairFactoryName) {
        this.repairFactoryName = repairFactoryName;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setVehicleMalfunctionRemark(String vehicleMalfunctionRemark) {
        this.vehicleMalfunctionRemark = vehicleMalfunctionRemark;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }
}
