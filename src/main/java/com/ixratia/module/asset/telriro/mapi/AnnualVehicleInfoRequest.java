/*
 * Carries the two ids a vehicle-detail call needs, the inspection task id and the vehicle id, and
 * overrides getUrlAction so the MapiHttpRequest base class gets the vehicle-detail action path.
 */
package com.ixratia.module.asset.telriro.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * description:车辆详情请求参数实体
 */
public class AnnualVehicleInfoRequest extends MapiHttpRequest {
    /**
     * 年检任务号
     */
    private String taskId;

    /**
     * 车辆主键Id
     */
    private String vehicleId;

    /**
     * 构造函数
     */
    public AnnualVehicleInfoRequest(ActivityFlagSettable settable) {
        // The settable is only handed to the base constructor; this class keeps no reference of
        // its own.
        super(settable);
    }

    public String getTaskId() {
        return taskId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    /**
     * 获取Mapi的Action
     *
     * @return mapi的Action
     */
    @Override
    public String getUrlAction() {
        // Fixed relative path, identical for every instance; the ids are not part of it.
        return "action/bos/ams/vaim/vehicle/detail";
    }
}
