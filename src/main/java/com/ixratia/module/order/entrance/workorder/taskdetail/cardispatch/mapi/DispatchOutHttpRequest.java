/*
 * Request body for the exit step of a dispatch task, posted to the dispatch out action. It has the
 * same fuel, mileage, oil and photo fields as the entry request, but no place, address or
 * sureEnter flag.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.cardispatch.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * 车辆调度-出场
 */
public class DispatchOutHttpRequest extends MapiHttpRequest {

    private String taskId;
    /**
     * fuelTank, mileage and oilNum are primitives that read 0 if never set.
     */
    private int fuelTank;
    private int mileage;
    private int oilNum;
    private String oilLiter;
    private String picture; // 图片Id
    /**
     * orgOilLiter, orgOilNum and orgMileage are nullable types and stay null when not set.
     */
    private String orgOilLiter;
    private Integer orgOilNum;
    private Integer orgMileage;


    public DispatchOutHttpRequest(ActivityFlagSettable flagSettable) {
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

    @Override
    public String getUrlAction() {
        // Action path for the exit step.
        return "resource/carbosapi/task/dispatch/out/v1";
    }
}
