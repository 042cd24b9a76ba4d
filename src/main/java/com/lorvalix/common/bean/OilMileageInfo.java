/*
 * Serializable holder of fuel and mileage figures. Values saved on the vehicle are Strings, device
 * readings are Doubles, and lattice counts and tank volume are Integers. It only stores and
 * returns values, with no conversion between the String and numeric forms. toString prints tank
 * volume, device mileage, device oil and the device lattice count, but leaves out vehicleOil,
 * vehicleMil and oilVolumeLatticeNum.
 */
package com.lorvalix.common.bean;

import java.io.Serializable;

public class OilMileageInfo implements Serializable {

    /**
     * Kept as a String, unlike the numeric deviceOil, so comparing the two needs parsing by the
     * caller.
     */
    private String vehicleOil;
    //车辆保存的车辆里程
    private String vehicleMil;

    private Double deviceMil;//设备里程

    private Double deviceOil;

    /**
     * The lattice count that toString prints; oilVolumeLatticeNum beside it is stored but never
     * printed.
     */
    private Integer deviceOilVolumeLatticeNum;

    private Integer oilVolumeLatticeNum;

    private Integer fuelTank;//油箱容积


    public Double getDeviceMil() {
        return deviceMil;
    }

    public Double getDeviceOil() {
        return deviceOil;
    }

    public Integer getDeviceOilVolumeLatticeNum() {
        return deviceOilVolumeLatticeNum;
    }

    public Integer getFuelTank() {
        return fuelTank;
    }

    public Integer getOilVolumeLatticeNum() {
        return oilVolumeLatticeNum;
    }

    public String getVehicleMil() {
        return vehicleMil;
    }

    public String getVehicleOil() {
        return vehicleOil;
    }

    public void setDeviceMil(Double deviceMil) {
        this.deviceMil = deviceMil;
    }

    public void setDeviceOil(Double deviceOil) {
        this.deviceOil = deviceOil;
    }

    public void setDeviceOilVolumeLatticeNum(Integer deviceOilVolumeLatticeNum) {
        this.deviceOilVolumeLatticeNum = deviceOilVolumeLatticeNum;
    }

    public void setFuelTank(Integer fuelTank) {
        this.fuelTank = fuelTank;
    }

    public void setOilVolumeLatticeNum(Integer oilVolumeLatticeNum) {
        this.oilVolumeLatticeNum = oilVolumeLatticeNum;
    }

    public void setVehicleMil(String vehicleMil) {
        this.vehicleMil = vehicleMil;
    }

    public void setVehicleOil(String vehicleOil) {
        this.vehicleOil = vehicleOil;
    }


    @Override
    public String toString() {
        // Concatenates wrapper values directly, so unset fields appear as "null" rather than 0.
        return "油箱容积=" + fuelTank + "," +"设备里程=" +deviceMil +",设备油量" +
                deviceOil+ "，设备油量格数" + deviceOilVolumeLatticeNum;
    }
}
