/*
 * Holds one vehicle's identity, model, department and picture values as plain fields with getters
 * and setters and no checks. Every String stays null until set. The boolean defaults to false, so
 * an unset record reads as having no smart device.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.base.model;

import java.io.Serializable;

public class VehicleVo implements Serializable {
    private boolean hasSmartDeviceFlag;

    /**
     * modelId and vehicleModel have independent setters, so one can change without the other.
     */
    private String modelId;

    private String nowDeptId;

    /**
     * parkDeptId and parkDeptName are set separately, so nothing keeps the name in step with the
     * id; callers must set both.
     */
    private String parkDeptId;

    private String parkDeptName;

    private String vehicleId;

    private String vehicleModel;

    private String vehicleNo;

    /**
     * Stored as an arbitrary String with no format check.
     */
    private String vehiclePic;

    public boolean getHasSmartDeviceFlag() {
        return hasSmartDeviceFlag;
    }

    public String getModelId() {
        return modelId;
    }

    public String getNowDeptId() {
        return nowDeptId;
    }

    public String getParkDeptId() {
        return parkDeptId;
    }

    public String getParkDeptName() {
        return parkDeptName;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public String getVehiclePic() {
        return vehiclePic;
    }

    public void setHasSmartDeviceFlag(boolean hasSmartDeviceFlag) {
        this.hasSmartDeviceFlag = hasSmartDeviceFlag;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setNowDeptId(String nowDeptId) {
        this.nowDeptId = nowDeptId;
    }

    public void setParkDeptId(String parkDeptId) {
        this.parkDeptId = parkDeptId;
    }

    public void setParkDeptName(String parkDeptName) {
        this.parkDeptName = parkDeptName;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public void setVehiclePic(String vehiclePic) {
        this.vehiclePic = vehiclePic;
    }
}
