/*
 * Holds a component search request. The filters are brand, component name or number, project and
 * repair ids, vehicle brand, model and series, and vehicle type, each set and read through plain
 * accessors.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * 查询组件列表接口
 */
public class SearchComponentListRequest extends MapiHttpRequest {
    /**
     * The brand and vehicle brand, model and series ids are boxed Longs, so each can be null.
     * projectId, repairId and vehicleType are primitives that read 0 when never set.
     */
    private Long brandId;
    /**
     * Name and number Strings are stored as given, with no trimming.
     */
    private String componentName;
    private String componentNo;
    private long projectId;
    private long repairId;
    private Long vehicleBrandId;
    private Long vehicleModelId;
    /**
     * Boxed here, while ComponentUnitPriceRequest and RepairProjectListRequest keep theirs as a
     * primitive long. Copying a null value from this field into those setters unboxes it and
     * throws NullPointerException.
     */
    private Long vehicleSeriesId;
    private int vehicleType;

    public SearchComponentListRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }

    public Long getBrandId() {
        return brandId;
    }

    public String getComponentName() {
        return componentName;
    }

    public String getComponentNo() {
        return componentNo;
    }

    public long getProjectId() {
        return projectId;
    }

    public long getRepairId() {
        return repairId;
    }

    public Long getVehicleBrandId() {
        return vehicleBrandId;
    }

    public Long getVehicleModelId() {
        return vehicleModelId;
    }

    public Long getVehicleSeriesId() {
        return vehicleSeriesId;
    }

    public int getVehicleType() {
        return vehicleType;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    public void setComponentNo(String componentNo) {
        this.componentNo = componentNo;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    public void setRepairId(long repairId) {
        this.repairId = repairId;
    }

    public void setVehicleBrandId(Long vehicleBrandId) {
        this.vehicleBrandId = vehicleBrandId;
    }

    public void setVehicleModelId(Long vehicleModelId) {
        this.vehicleModelId = vehicleModelId;
    }

    public void setVehicleSeriesId(Long vehicleSeriesId) {
        this.vehicleSeriesId = vehicleSeriesId;
    }

    public void setVehicleType(int vehicleType) {
        this.vehicleType = vehicleType;
    }


    @Override
    public String getUrlAction() {
        return "action/bos/repair/component/search";
    }
}
