/*
 * Holds the vehicle detail fields for a work order as one serializable bean. These cover mileage
 * readings, inspection and validity times, vehicle and device identifiers, the parking
 * department's name and coordinates, three status levels and a maintenance tip. Every accessor
 * only reads or writes its own field, so nothing is parsed, checked or derived here. Times,
 * mileage and oil stay as the text they were set with. The three int constants give the cases for
 * overMainTipFlag.
 */
package com.ixratia.module.order.entrance.workorder.vihecledetail;

import java.io.Serializable;

public class VihecleDetailResponse implements Serializable{

    /**
     * Kept as a long, unlike mileage and mainMileage, which are strings, so it reads as 0 until it
     * is set.
     */
    private long lastTimeAttendMile;

    /**
     * Inspection and validity times are plain strings, and this class enforces no format on them.
     */
    private String nextInspectTime;

    private long nextTimeAttendMile;

    private String lastVehicleValidTime;

    private String vehicleNo;

    private String frameNo;

    private String deviceNo;

    private String deviceType;

    /**
     * The primitive id and coordinates default to 0 and 0.0, so this class alone cannot tell an
     * unset parking department from a real value of zero.
     */
    private long parkDeptId;

    private String parkDeptName;

    /**
     * Latitude and longitude are separate doubles set one at a time, and nothing here keeps the
     * pair consistent.
     */
    private double parkDeptLat;

    private double parkDeptLon;

    private String nowDeptName;

    private String mileage;

    private String oil;

    private String modelName;

    private String color;

    private String vehiclePic;

    private String mainMileage;

    /**
     * Paired with overMainTipFlag, which tells which of the three display cases below applies to
     * this text.
     */
    private String overMainTip;  // 距下次保养

    /**
     * Starts at 0, which matches none of WILL_OVER_MAINTAIN, OVER_MAINTAIN or NOT_SHOW, so a
     * response that never sets it carries none of the listed cases.
     */
    private int overMainTipFlag;  // 距下次保养

    /**
     * The three status levels are independent strings, and nothing here ties one level to another.
     */
    private String firstLevelStatus;

    private String secondLevelStatus;

    private String thirdLevelStatus;

    // 距离下次保养标示：1即将提醒 2超过提醒 3不显示
    public final static int WILL_OVER_MAINTAIN = 1;
    public final static int OVER_MAINTAIN = 2;
    public final static int NOT_SHOW = 3;

    public String getColor() {
        return color;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getFirstLevelStatus() {
        return firstLevelStatus;
    }

    public String getFrameNo() {
        return frameNo;
    }

    public long getLastTimeAttendMile() {
        return lastTimeAttendMile;
    }

    public String getLastVehicleValidTime() {
        return lastVehicleValidTime;
    }

    public String getMainMileage() {
        return mainMileage;
    }

    public String getMileage() {
        return mileage;
    }

    public String getModelName() {
        return modelName;
    }

    public String getNextInspectTime() {
        return nextInspectTime;
    }

    public long getNextTimeAttendMile() {
        return nextTimeAttendMile;
    }

    public String getNowDeptName() {
        return nowDeptName;
    }

    public String getOil() {
        return oil;
    }

    public String getOverMainTip() {
        return overMainTip;
    }

    public int getOverMainTipFlag() {
        return overMainTipFlag;
    }

    public long getParkDeptId() {
        return parkDeptId;
    }

    public double getParkDeptLat() {
        return parkDeptLat;
    }

    public double getParkDeptLon() {
        return parkDeptLon;
    }

    public String getParkDeptName() {
        return parkDeptName;
    }

    public String getSecondLevelStatus() {
        return secondLevelStatus;
    }

    public String getThirdLevelStatus() {
        return thirdLevelStatus;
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

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setFirstLevelStatus(String firstLevelStatus) {
        this.firstLevelStatus = firstLevelStatus;
    }

    public void setFrameNo(String frameNo) {
        this.frameNo = frameNo;
    }

    public void setLastTimeAttendMile(long lastTimeAttendMile) {
        this.lastTimeAttendMile = lastTimeAttendMile;
    }

    public void setLastVehicleValidTime(String lastVehicleValidTime) {
        this.lastVehicleValidTime = lastVehicleValidTime;
    }

    public void setMainMileage(String mainMileage) {
        this.mainMileage = mainMileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setNextInspectTime(String nextInspectTime) {
        this.nextInspectTime = nextInspectTime;
    }

    public void setNextTimeAttendMile(long nextTimeAttendMile) {
        this.nextTimeAttendMile = nextTimeAttendMile;
    }

    public void setNowDeptName(String nowDeptName) {
        this.nowDeptName = nowDeptName;
    }

    public void setOil(String oil) {
        this.oil = oil;
    }

    public void setOverMainTip(String overMainTip) {
        this.overMainTip = overMainTip;
    }

    /**
     * Accepts any int, so values outside 1 to 3 are stored as given because the constants are not
     * checked here.
     */
    public void setOverMainTipFlag(int overMainTipFlag) {
        this.overMainTipFlag = overMainTipFlag;
    }

    public void setParkDeptId(long parkDeptId) {
        this.parkDeptId = parkDeptId;
    }

    public void setParkDeptLat(double parkDeptLat) {
        this.parkDeptLat = parkDeptLat;
    }

    public void setParkDeptLon(double parkDeptLon) {
        this.parkDeptLon = parkDeptLon;
    }

    public void setParkDeptName(String parkDeptName) {
        this.parkDeptName = parkDeptName;
    }

    public void setSecondLevelStatus(String secondLevelStatus) {
        this.secondLevelStatus = secondLevelStatus;
    }

    public void setThirdLevelStatus(String thirdLevelStatus) {
        this.thirdLevelStatus = thirdLevelStatus;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public void setVehiclePic(String vehiclePic) {
        this.vehiclePic = vehiclePic;
    }

}
