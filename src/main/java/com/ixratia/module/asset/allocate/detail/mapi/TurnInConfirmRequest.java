/*
 * Request that confirms a vehicle turn-in for a task, sending the checklist result, mileage, fuel
 * reading, photos and both departments. Most of its fields share name and type with
 * TurnInFormResponse, so a loaded form can be copied across through the getters and setters and
 * then sent. The checklist items are primitive booleans that default to false, so an item never
 * set is sent as unchecked. The String, Integer and List fields default to null, and nothing here
 * validates any value.
 */
package com.ixratia.module.asset.allocate.detail.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

import java.util.List;

public class TurnInConfirmRequest extends MapiHttpRequest {

    /**
     * These are primitive checklist flags, so they have no unknown state, unlike the Boolean
     * fields of the response types.
     */
    private boolean carCondition;

    private boolean drivingLicense;

    /**
     * The setter stores the caller's list and the getter returns that same object, so later
     * changes to the list show in the request.
     */
    private List<String> imageList;

    private String inAddress;

    private String inDeptId;

    private String inDeptName;

    private boolean key;

    /**
     * Mileage travels as text, so whatever number format the caller enters is passed through
     * unparsed.
     */
    private String mileage;

    /**
     * Same name and type as TurnInFormResponse.need, and false unless set.
     */
    private boolean need;

    /**
     * Fuel reading as text. TurnInFormResponse has oilQuality and maxOil but no ratio, so
     * oilQualityRatio must be set separately and stays null otherwise.
     */
    private String oilQuality;

    private Integer oilQualityRatio;

    private boolean otherCondition;

    /**
     * Free-text remark paired by name with otherCondition. Nothing here ties the two, so a remark
     * is still sent when that flag is false.
     */
    private String otherConditionRemark;

    private String outAddress;

    private String outDeptId;

    private String outDeptName;

    private String taskId;

    private boolean vehicleNo;

    public TurnInConfirmRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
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

    public String getMileage() {
        return mileage;
    }

    public String getOilQuality() {
        return oilQuality;
    }

    public Integer getOilQualityRatio() {
        return oilQualityRatio;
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

    public String getTaskId() {
        return taskId;
    }

    public boolean isCarCondition() {
        return carCondition;
    }

    public boolean isDrivingLicense() {
        return drivingLicense;
    }

    public boolean isKey() {
        return key;
    }

    public boolean isNeed() {
        return need;
    }

    public boolean isOtherCondition() {
        return otherCondition;
    }

    public boolean isVehicleNo() {
        return vehicleNo;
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

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public void setNeed(boolean need) {
        this.need = need;
    }

    public void setOilQuality(String oilQuality) {
        this.oilQuality = oilQuality;
    }

    public void setOilQualityRatio(Integer oilQualityRatio) {
        this.oilQualityRatio = oilQualityRatio;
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

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setVehicleNo(boolean vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    /**
     * Overrides the base action path with the turn-in confirm endpoint.
     */
    @Override
    public String getUrlAction() {
        return "/action/bos/ams/vits/turnin/confirm";
    }
}
