/*
 * Vehicle details for a validation: color, model, vehicle number, picture, handler name,
 * validation time, maintenance mileage, a maintenance tip with its flag, and a device flag. The
 * three constants name the flag states for a tip that is due soon, overdue, or not to be shown. An
 * int field defaults to 0, which matches none of them, so an unset flag falls outside all three
 * states.
 */
package com.ixratia.module.order.entrance.workorder.validatevehicle.model;

import java.io.Serializable;

public class VehicleVo implements Serializable {


    /** 即将到保养 */
    public static final int WILL_OVER_MAINTAIN = 1;
    /** 逾期保养 */
    public static final int OVER_MAINTAIN = 2;

    /** 不显示 */
    public static final int NOT_SHOW = 3;
    private String color;
    private String handleEmpName;
    private String modelName;
    private String overMainTip;
    private String validTime;
    private String vehicleNo;
    private String vehiclePic;
    /**
     * Mileage is kept as a string, so any arithmetic on it needs parsing first.
     */
    private String mainMileage;
    /**
     * The constants above give 1, 2 and 3 for this flag, and the setter accepts any int without a
     * range check.
     */
    private int overMainTipFlag;
    private boolean deviceFlag;

    public String getColor() {
        return color;
    }

    public boolean getDeviceFlag() {
        return deviceFlag;
    }

    public String getHandleEmpName() {
        return handleEmpName;
    }

    public String getMainMileage() {
        return mainMileage;
    }

    public String getModelName() {
        return modelName;
    }

    public String getOverMainTip() {
        return overMainTip;
    }

    public int getOverMainTipFlag() {
        return overMainTipFlag;
    }

    public String getValidTime() {
        return validTime;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public String getVehiclePic() {
        return vehiclePic;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDeviceFlag(boolean deviceFlag) {
        this.deviceFlag = deviceFlag;
    }

    public void setHandleEmpName(String handleEmpName) {
        this.handleEmpName = handleEmpName;
    }

    public void setMainMileage(String mainMileage) {
        this.mainMileage = mainMileage;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setOverMainTip(String overMainTip) {
        this.overMainTip = overMainTip;
    }

    public void setOverMainTipFlag(int overMainTipFlag) {
        this.overMainTipFlag = overMainTipFlag;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public void setVehiclePic(String vehiclePic) {
        this.vehiclePic = vehiclePic;
    }

}
