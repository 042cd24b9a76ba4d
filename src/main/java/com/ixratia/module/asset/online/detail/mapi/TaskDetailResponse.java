/*
 * Full task detail: vehicle condition, exception info, vehicle info, a task id and two detail
 * strings. It reuses ExceptionInfo and VehicleInfo, the same types ExceptionFormResponse carries,
 * so code written for those parts works with either response. Each part stays null until set.
 */
package com.ixratia.module.asset.online.detail.mapi;

import java.io.Serializable;

public class TaskDetailResponse implements Serializable {
    private CarConditionInfo carConditionInfo;
    private ExceptionInfo exceptionInfo;
    /**
     * filesDetail and toolsDetail are plain strings, not structured lists; any structure inside
     * them is for whoever reads them to parse.
     */
    private String filesDetail;
    private String taskId;
    private String toolsDetail;
    private VehicleInfo vehicleInfo;

    public CarConditionInfo getCarConditionInfo() {
        return carConditionInfo;
    }

    public ExceptionInfo getExceptionInfo() {
        return exceptionInfo;
    }

    public String getFilesDetail() {
        return filesDetail;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getToolsDetail() {
        return toolsDetail;
    }

    public VehicleInfo getVehicleInfo() {
        return vehicleInfo;
    }

    public void setCarConditionInfo(CarConditionInfo carConditionInfo) {
        this.carConditionInfo = carConditionInfo;
    }

    public void setExceptionInfo(ExceptionInfo exceptionInfo) {
        this.exceptionInfo = exceptionInfo;
    }

    public void setFilesDetail(String filesDetail) {
        this.filesDetail = filesDetail;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setToolsDetail(String toolsDetail) {
        this.toolsDetail = toolsDetail;
    }

    public void setVehicleInfo(VehicleInfo vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
    }
}
