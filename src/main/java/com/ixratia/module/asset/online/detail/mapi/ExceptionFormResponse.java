/*
 * Payload for the exception form: the saved exception info, the vehicle info and a task id.
 * UploadExceptionActivity reads only the first two, checking each for null. It keeps using the
 * task id from its own intent.
 */
package com.ixratia.module.asset.online.detail.mapi;

import java.io.Serializable;

public class ExceptionFormResponse implements Serializable {
    private ExceptionInfo exceptionInfo;
    private String taskId;
    private VehicleInfo vehicleInfo;

    public ExceptionInfo getExceptionInfo() {
        return exceptionInfo;
    }

    public String getTaskId() {
        return taskId;
    }

    public VehicleInfo getVehicleInfo() {
        return vehicleInfo;
    }

    public void setExceptionInfo(ExceptionInfo exceptionInfo) {
        this.exceptionInfo = exceptionInfo;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setVehicleInfo(VehicleInfo vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
    }
}
