/*
 * Request body for the entry step of a dispatch task, posted to the dispatch enter action. It
 * carries the fuel and mileage readings, a photo id, the entry place type and address, and the
 * orgOilLiter, orgOilNum and orgMileage values. It also carries the sureEnter flag for whether to
 * enter despite an unreturned order.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.cardispatch.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * 车辆调度-入场
 */
public class DispatchInHttpRequest extends MapiHttpRequest {

    private String taskId;
    /**
     * fuelTank, inPlaceType, mileage and oilNum are primitive ints, so they default to 0 when
     * never set. An unset reading then looks the same as a real zero.
     */
    private int fuelTank; // 入库油量
    private int inPlaceType; // 入场地点类型
    private int mileage; // 入库表显里程数
    private int oilNum;
    private String picture; // 图片Id
    private String inAddressAdd; // 入库地址
    private String oilLiter;
    /**
     * Primitive boolean, so it stays false unless setSureEnter(true) is called.
     */
    private boolean sureEnter;//是否继续入场未归还订单
    /**
     * The org-prefixed values are String or Integer, so they can stay null when unset, unlike the
     * primitive readings above.
     */
    private String orgOilLiter;
    private Integer orgOilNum;
    private Integer orgMileage;


    public DispatchInHttpRequest(ActivityFlagSettable flagSettable) {
        super(flagSettable);
    }

    public int getFuelTank() {
        return fuelTank;
    }

    public String getInAddressAdd() {
        return inAddressAdd;
    }

    public int getInPlaceType() {
        return inPlaceType;
    }

    public int getMileage() {
        return mileage;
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

    public boolean getSureEnter() {
        return sureEnter;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setFuelTank(int fuelTank) {
        this.fuelTank = fuelTank;
    }

    public void setInAddressAdd(String inAddressAdd) {
        this.inAddressAdd = inAddressAdd;
    }

    public void setInPlaceType(int inPlaceType) {
        this.inPlaceType = inPlaceType;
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

    public void setSureEnter(boolean sureEnter) {
        this.sureEnter = sureEnter;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public String getUrlAction() {
        // Action path for the entry step.
        return "resource/carbosapi/task/dispatch/enter/v1";
    }
}
