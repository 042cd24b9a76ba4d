/*
 * Holds a paged project search request: page number and size, optional name and project type
 * filters, and repair, factory, vehicle, vehicle type and mode values. All are set through setters
 * and read through getters. RepairProjectListResponse carries the matching paging results of
 * current page, total count and total pages.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * 项目列表接口
 */
public class RepairProjectListRequest extends MapiHttpRequest {
    /**
     * Primitive fields default to 0, so an unset page or page size reads as 0.
     */
    private long currPage;
    private long  pageSize;
    /**
     * No trimming or empty check happens here; whatever String is set is returned unchanged,
     * including null.
     */
    private String projectName;
    /**
     * Boxed, so setProjectTypeId(null) returns the type filter to its initial state.
     */
    private Long projectTypeId;
    private long repairFactoryId;
    private long repairId;
    private int repairMode;
    private long vehicleId;
    private int  vehicleNature;
    private long    vehicleSeriesId;
    private int vehicleType;

    public RepairProjectListRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }

    public long getCurrPage() {
        return currPage;
    }

    public long getPageSize() {
        return pageSize;
    }

    public String getProjectName() {
        return projectName;
    }

    /**
     * Null while no project type is chosen.
     */
    public Long getProjectTypeId() {
        return projectTypeId;
    }

    public long getRepairFactoryId() {
        return repairFactoryId;
    }

    public long getRepairId() {
        return repairId;
    }

    public int getRepairMode() {
        return repairMode;
    }

    public long getVehicleId() {
        return vehicleId;
    }

    public int getVehicleNature() {
        return vehicleNature;
    }

    public long getVehicleSeriesId() {
        return vehicleSeriesId;
    }

    public int getVehicleType() {
        return vehicleType;
    }

    public void setCurrPage(long currPage) {
        this.currPage = currPage;
    }

    /**
     * Takes an int that widens into the long field. Page sizes beyond int range cannot be set
     * here, even though getPageSize returns a long.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectTypeId(Long projectTypeId) {
        this.projectTypeId = projectTypeId;
    }

    public void setRepairFactoryId(long repairFactoryId) {
        this.repairFactoryId = repairFactoryId;
    }

    public void setRepairId(long repairId) {
        this.repairId = repairId;
    }

    public void setRepairMode(int repairMode) {
        this.repairMode = repairMode;
    }

    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleNature(int vehicleNature) {
        this.vehicleNature = vehicleNature;
    }

    public void setVehicleSeriesId(long vehicleSeriesId) {
        this.vehicleSeriesId = vehicleSeriesId;
    }

    public void setVehicleType(int vehicleType) {
        this.vehicleType = vehicleType;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/repair/project/search";
    }
}
