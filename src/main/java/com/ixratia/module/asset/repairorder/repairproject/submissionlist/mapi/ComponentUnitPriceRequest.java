/*
 * Carries the inputs for a component price lookup through plain setters and getters. These inputs
 * are a list of component ids plus factory, vehicle nature, vehicle series and pay type values.
 * ComponentUnitPriceResponse has the matching per-component entries, keyed by componentId.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

import java.util.List;

/**
 * 获取组件单价接口
 */
public class ComponentUnitPriceRequest extends MapiHttpRequest {
    /**
     * The list reference is stored as given, not copied, so later changes to the caller's list
     * show through getComponentIds.
     */
    List<Long> componentIds;
    /**
     * The primitive numeric fields start at 0 until set. An unset factory, nature, series or pay
     * type therefore cannot be told apart from a real 0.
     */
    private long repairFactoryId;
    int vehicleNature;
    long vehicleSeriesId;
    private int      payType;



    public List<Long> getComponentIds() {
        return componentIds;
    }

    public int getPayType() {
        return payType;
    }

    public long getRepairFactoryId() {
        return repairFactoryId;
    }

    public int getVehicleNature() {
        return vehicleNature;
    }

    public long getVehicleSeriesId() {
        return vehicleSeriesId;
    }

    public void setComponentIds(List<Long> componentIds) {
        this.componentIds = componentIds;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setRepairFactoryId(long repairFactoryId) {
        this.repairFactoryId = repairFactoryId;
    }

    public void setVehicleNature(int vehicleNature) {
        this.vehicleNature = vehicleNature;
    }

    public void setVehicleSeriesId(long vehicleSeriesId) {
        this.vehicleSeriesId = vehicleSeriesId;
    }

    public ComponentUnitPriceRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/repair/project/price";
    }
}
