/*
 * Prefilled turn-in form. It holds whether dispatch is allowed along with a tip for when it is
 * not, the checklist booleans, mileage, a fuel reading with its maximum, photos, a remark and both
 * departments. Most fields match TurnInConfirmRequest by name and type, so values can be moved
 * across through the getters and setters. canDispatch and noDispatchTip have no counterpart in
 * that request.
 */
package com.ixratia.module.asset.allocate.detail.mapi;

import java.io.Serializable;
import java.util.List;

public class TurnInFormResponse implements Serializable{

    /**
     * Boxed Boolean, unlike the other flags, so it can be null, and unboxing it without a null
     * check throws NullPointerException.
     */
    private Boolean canDispatch;

    /**
     * Primitive flags default to false, so any flag never set reads as false.
     */
    private boolean carCondition;

    private boolean drivingLicense;

    private List<String> imageList;

    private String inAddress;

    private String inDeptId;

    private String inDeptName;

    private boolean key;

    /**
     * Upper bound for the fuel reading, as text. Compare it with oilQuality only after parsing
     * both, since string comparison puts "9" after "10".
     */
    private String maxOil;

    private String mileage;

    private boolean need;

    /**
     * Tip text paired by name with canDispatch; nothing here ties their values.
     */
    private String noDispatchTip;

    private String oilQuality;

    private boolean otherCondition;

    private String otherConditionRemark;

    private String outAddress;

    private String outDeptId;

    private String outDeptName;

    private boolean vehicleNo;

    public Boolean getCanDispatch() {
        return canDispatch;
    }

    /**
     * Named getX rather than isX even though the field is a primitive boolean, while need alone
     * uses isNeed.
     */
    public boolean getCarCondition() {
        return carCondition;
    }

    public boolean getDrivingLicense() {
        return drivingLicense;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public String getInAddress() {
        return inAddress;
    }

    public String getInDeptId() {
        return inDeptId;
    }

    public String getInDeptName() {
        return inDeptName;
    }

    public boolean getKey() {
        return key;
    }

    public String getMaxOil() {
        return maxOil;
    }

    public String getMileage() {
        return mileage;
    }

    public String getNoDispatchTip() {
        return noDispatchTip;
    }

    public String getOilQuality() {
        return oilQuality;
    }

    public boolean getOtherCondition() {
        return otherCondition;
    }

    public String getOtherConditionRemark() {
        return otherConditionRemark;
    }

    public String getOutAddress() {
        return outAddress;
    }

    public String getOutDeptId() {
        return outDeptId;
    }

    public String getOutDeptName() {
        return outDeptName;
    }

    public boolean getVehicleNo() {
        return vehicleNo;
    }

    public boolean isNeed() {
        return need;
    }

    public void setCanDispatch(Boolean canDispatch) {
        this.canDispatch = canDispatch;
    }

    public void setCarCondition(boolean carCondition) {
        this.carCondition = carCondition;
    }

    public void setDrivingLicense(boolean drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setInAddress(String inAddress) {
        this.inAddress = inAddress;
    }

    public void setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
    }

    public void setInDeptName(String inDeptName) {
        this.inDeptName = inDeptName;
    }

    public void setKey(boolean key) {
        this.key = key;
    }

    public void setMaxOil(String maxOil) {
        this.maxOil = maxOil;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public void setNeed(boolean need) {
        this.need = need;
    }

    public void setNoDispatchTip(String noDispatchTip) {
        this.noDispatchTip = noDispatchTip;
    }

    public void setOilQuality(String oilQuality) {
        this.oilQuality = oilQuality;
    }

    public void setOtherCondition(boolean otherCondition) {
        this.otherCondition = otherCondition;
    }

    public void setOtherConditionRemark(String otherConditionRemark) {
        this.otherConditionRemark = otherConditionRemark;
    }

    public void setOutAddress(String outAddress) {
        this.outAddress = outAddress;
    }

    public void setOutDeptId(String outDeptId) {
        this.outDeptId = outDeptId;
    }

    public void setOutDeptName(String outDeptName) {
        this.outDeptName = outDeptName;
    }

    public void setVehicleNo(boolean vehicleNo) {
        this.vehicleNo = vehicleNo;
    }
}
