/*
 * Request for the handover submit endpoint: the constructor copies each value of a
 * HandoverRequestData into fields, and getUrlAction names the path. Inspection areas come as pairs
 * of an int status and a free-text value, alongside four picture lists, a remark and a handle
 * status. Getters and setters let a caller read or change any value after construction.
 * HandoverTempSaveRequest holds the same values for the temporary-save path, plus a check value.
 */
package com.ixratia.module.asset.handover.detail.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.handover.model.HandoverRequestData;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

import java.util.List;

public class HandoverSubmitRequest extends MapiHttpRequest {
    private String taskId; //任务Id
    /**
     * Status and text pair for the involved area; the int code is passed through unchanged from
     * the data object.
     */
    private int involvedStatus;
    private String involved;
    private int frameEngineStatus; //车架/号/发动机
    private String frameEngine;
    private int customerItemsStatus;//车上客户物品
    private String customerItems;
    private int carDamageStatus; //车损
    private String carDamage;
    private int otherStatus;//其他
    private String otherStr;

    /**
     * Picture lists are held as the references the data object returns, not copied.
     */
    private List<String> vehiclePicList; //车辆照片
    private List<String> custPicList;
    private List<String> agencyPicList;
    private List<String> otherPicList;



    private String remark;//备注信息

    /**
     * Copied from the data object like the other fields; no default is applied here.
     */
    private int handleStatus;

    /**
     * data must be non-null, since every field is read from it; mSettable goes straight to the
     * base request.
     */
    public HandoverSubmitRequest(ActivityFlagSettable mSettable, HandoverRequestData data) {
        super(mSettable);
        taskId = data.getTaskId();

        // Each status is an int and is copied as a value; the strings and lists that follow are
        // shared references.
        involvedStatus = data.getInvolvedStatus();
        involved = data.getInvolved();

        frameEngineStatus = data.getFrameEngineStatus();
        frameEngine = data.getFrameEngine();

        customerItemsStatus = data.getCustomerItemsStatus();
        customerItems = data.getCustomerItems();

        carDamageStatus = data.getCarDamageStatus();
        carDamage = data.getCarDamage();

        otherStatus = data.getOtherStatus();
        otherStr = data.getOtherStr();

        // A null or empty list from the data object is stored as is; no empty default is put in
        // its place.
        vehiclePicList = data.getVehiclePicList();
        custPicList = data.getCustPicList();
        agencyPicList = data.getAgencyPicList();
        otherPicList = data.getOtherPicList();

        remark = data.getRemark();

        handleStatus = data.getHandleStatus();
    }

    /**
     * Same values as the temporary-save request, but sent to a different path.
     */
    @Override
    public String getUrlAction() {
        return "/action/bos/ams/handover/submit";//交接提交
    }
    /**
     * Getters return the stored references, so a caller that changes a returned list changes this
     * request too.
     */
    public List<String> getAgencyPicList() {
        return agencyPicList;
    }

    public String getCarDamage() {
        return carDamage;
    }

    public int getCarDamageStatus() {
        return carDamageStatus;
    }

    public List<String> getCustPicList() {
        return custPicList;
    }

    public String getCustomerItems() {
        return customerItems;
    }

    public int getCustomerItemsStatus() {
        return customerItemsStatus;
    }

    public String getFrameEngine() {
        return frameEngine;
    }

    public int getFrameEngineStatus() {
        return frameEngineStatus;
    }

    public int getHandleStatus() {
        return handleStatus;
    }

    public String getInvolved() {
        return involved;
    }

    public int getInvolvedStatus() {
        return involvedStatus;
    }

    public List<String> getOtherPicList() {
        return otherPicList;
    }

    public int getOtherStatus() {
        return otherStatus;
    }

    public String getOtherStr() {
        return otherStr;
    }

    public String getRemark() {
        return remark;
    }

    public String getTaskId() {
        return taskId;
    }

    public List<String> getVehiclePicList() {
        return vehiclePicList;
    }

    /**
     * Setters replace one field each after construction, without rebuilding from a data object.
     */
    public void setAgencyPicList(List<String> agencyPicList) {
        this.agencyPicList = agencyPicList;
    }

    public void setCarDamage(String carDamage) {
        this.carDamage = carDamage;
    }

    public void setCarDamageStatus(int carDamageStatus) {
        this.carDamageStatus = carDamageStatus;
    }

    public void setCustPicList(List<String> custPicList) {
        this.custPicList = custPicList;
    }

    public void setCustomerItems(String customerItems) {
        this.customerItems = customerItems;
    }

    public void setCustomerItemsStatus(int customerItemsStatus) {
        this.customerItemsStatus = customerItemsStatus;
    }

    public void setFrameEngine(String frameEngine) {
        this.frameEngine = frameEngine;
    }

    public void setFrameEngineStatus(int frameEngineStatus) {
        this.frameEngineStatus = frameEngineStatus;
    }

    public void setHandleStatus(int handleStatus) {
        this.handleStatus = handleStatus;
    }

    public void setInvolved(String involved) {
        this.involved = involved;
    }

    public void setInvolvedStatus(int involvedStatus) {
        this.involvedStatus = involvedStatus;
    }

    public void setOtherPicList(List<String> otherPicList) {
        this.otherPicList = otherPicList;
    }

    public void setOtherStatus(int otherStatus) {
        this.otherStatus = otherStatus;
    }

    public void setOtherStr(String otherStr) {
        this.otherStr = otherStr;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setVehiclePicList(List<String> vehiclePicList) {
        this.vehiclePicList = vehiclePicList;
    }
}
