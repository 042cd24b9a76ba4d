/*
 * Holds one selectable car. Its ordering and comparison look only at the vehicle id, treating a
 * null id as empty text, so two models that share an id compare equal whatever their other fields
 * hold.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.base.model;

import java.io.Serializable;

/**
 * A car offered for a task. Two models compare by vehicle id, so a chosen car is found again in a
 * new list.
 */
public class ChooseCarModel implements Serializable, Comparable<ChooseCarModel> {

    private String vehicleId;
    private String vehicleNo;
    private String vehiclePic;
    private String modelName;
    private String color;
    private String deptName;
    private boolean deviceFlag;

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public String getVehiclePic() {
        return vehiclePic;
    }

    public String getModelName() {
        return modelName;
    }

    public String getColor() {
        return color;
    }

    public String getDeptName() {
        return deptName;
    }

    public boolean getDeviceFlag() {
        return deviceFlag;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public void setVehiclePic(String vehiclePic) {
        this.vehiclePic = vehiclePic;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDeviceFlag(boolean deviceFlag) {
        this.deviceFlag = deviceFlag;
    }

    @Override
    public int compareTo(ChooseCarModel other) {
        // A null own id counts as "", so two cars with null ids compare 0.
        String a = vehicleId == null ? "" : vehicleId;
        // A null argument is treated like an empty id instead of throwing, so compareTo(null) on a
        // car with id "V12" returns 3.
        String b = other == null || other.vehicleId == null ? "" : other.vehicleId;
        // Plain String order, so "V10" sorts before "V9".
        return a.compareTo(b);
    }
}
