/*
 * Request body for ending a dispatch task, posted to the terminate action. Besides the same fuel,
 * mileage, oil, photo and org-prefixed readings as the exit request, it carries where the vehicle
 * is left (tmPlaceType, tmAddressAdd). It also carries a reason id and a free-text remark.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.cardispatch.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * 车辆调度-终止
 */
public class DispatchTerminateHttpRequest extends MapiHttpRequest {

    private String taskId;
    private int fuelTank;
    private int mileage;
    private int oilNum;
    private String oilLiter;
    private String picture; // 图片Id
    /**
     * Primitive int, so it is 0 when the caller never sets a place type.
     */
    private int tmPlaceType;
    private String tmAddressAdd;
    /**
     * Kept as a string id, separate from the free-text tmRemark.
     */
    private String tmReasonId;
    private String tmRemark;
    /**
     * Nullable counterparts to mileage, oilLiter and oilNum; unlike the primitives they stay null
     * when unset.
     */
    private Integer orgMileage;
    private String orgOilLiter;
    private Integer orgOilNum;


    public DispatchTerminateHttpRequest(ActivityFlagSettable flagSettable) {
        super(flagSettable);
    }

    public int getFuelTank() {
        return fuelTank;
    }

    public int getMileage() {
        return mileage;
    }

    public String getOilLiter() {
        return oilLiter;
    }

    public int getOilNum() {
        return oilNum;
    }

    public Integer getOrgMileage() {
        return orgMileage;
    }

    public String getOrgOilLiter() {
        return orgOilLiter;
    }

    public Integer getOrgOilNum() {
        return orgOilNum;
    }

    public String getPicture() {
        return picture;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTmAddressAdd() {
        return tmAddressAdd;
    }

    public int getTmPlaceType() {
        return tmPlaceType;
    }

    public String getTmReasonId() {
        return tmReasonId;
    }

    public String getTmRemark() {
        return tmRemark;
    }

    public void setFuelTank(int fuelTank) {
        this.fuelTank = fuelTank;
    }

    public void setMileage(int mileage) {
        this.mileage = mileage;
    }

    public void setOilLiter(String oilLiter) {
        this.oilLiter = oilLiter;
    }

    public void setOilNum(int oilNum) {
        this.oilNum = oilNum;
    }

    public void setOrgMileage(Integer orgMileage) {
        this.orgMileage = orgMileage;
    }

    public void setOrgOilLiter(String orgOilLiter) {
        this.orgOilLiter = orgOilLiter;
    }

    public void setOrgOilNum(Integer orgOilNum) {
        this.orgOilNum = orgOilNum;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTmAddressAdd(String tmAddressAdd) {
        this.tmAddressAdd = tmAddressAdd;
    }

    public void setTmPlaceType(int tmPlaceType) {
        this.tmPlaceType = tmPlaceType;
    }

    public void setTmReasonId(String tmReasonId) {
        this.tmReasonId = tmReasonId;
    }

    public void setTmRemark(String tmRemark) {
        this.tmRemark = tmRemark;
    }

    @Override
    public String getUrlAction() {
        // Action path for terminating the task.
        return "resource/carbosapi/task/dispatch/terminate/v1";
    }

}
