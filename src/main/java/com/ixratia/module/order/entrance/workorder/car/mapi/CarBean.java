/*
 * Serializable vehicle record of strings, ordered by vehicle id through compareTo. It overrides
 * neither equals nor hashCode, so sorting and sorted collections group beans by id while equals
 * and hash collections still go by object identity.
 */
package com.ixratia.module.order.entrance.workorder.car.mapi;

import java.io.Serializable;

/**
 * One car of the fleet as the vehicle lists show it. Two beans compare by vehicle id.
 */
public class CarBean implements Serializable, Comparable<CarBean> {

    /**
     * The key of compareTo; no other field plays any part in the ordering.
     */
    private String vehicleId;
    private String vehicleNo;
    private String vehiclePic;
    private String modelName;
    private String modelId;
    private String color;
    private String parkDeptName;
    private String parkDeptId;
    private String nowDeptId;
    private String deviceNo;
    private String secondLevelStatus;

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

    public String getModelId() {
        return modelId;
    }

    public String getColor() {
        return color;
    }

    public String getParkDeptName() {
        return parkDeptName;
    }

    public String getParkDeptId() {
        return parkDeptId;
    }

    public String getNowDeptId() {
        return nowDeptId;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public String getSecondLevelStatus() {
        return secondLevelStatus;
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

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setParkDeptName(String parkDeptName) {
        this.parkDeptName = parkDeptName;
    }

    public void setParkDeptId(String parkDeptId) {
        this.parkDeptId = parkDeptId;
    }

    public void setNowDeptId(String nowDeptId) {
        this.nowDeptId = nowDeptId;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public void setSecondLevelStatus(String secondLevelStatus) {
        this.secondLevelStatus = secondLevelStatus;
    }

    @Override
    public int compareTo(CarBean other) {
        // A null id counts as an empty string, so beans without an id sort before all others and
        // tie with each other.
        String a = vehicleId == null ? "" : vehicleId;
        // A null other is treated like an empty id instead of throwing, so compareTo(null) returns
        // 0 for a bean with no id and a positive number otherwise.
        String b = other == null || other.vehicleId == null ? "" : other.vehicleId;
        // Plain lexicographic String order, not numeric: "10" sorts before "9", as '1' comes
        // before '9'. In a TreeSet two beans with the same id count as one element.
        return a.compareTo(b);
    }
}
