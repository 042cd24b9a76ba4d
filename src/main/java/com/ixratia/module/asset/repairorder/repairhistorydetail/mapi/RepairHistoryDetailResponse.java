/*
 * Holds fourteen fields of one repair history detail, all typed as String, with a plain getter and
 * setter for each and no validation or conversion. Implementing Serializable lets an instance be
 * written with Java serialization, for example as an Intent or Bundle extra.
 */
package com.ixratia.module.asset.repairorder.repairhistorydetail.mapi;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialized version is computed from the class shape and
 * changes when fields are added or removed.
 */
public class RepairHistoryDetailResponse implements Serializable{

    /**
     * Amount and mileage are text, so any arithmetic or formatting is up to the caller, which must
     * parse them and handle null or non-numeric values.
     */
    private String amount;
    private String cityName;
    private String component;
    /**
     * Both time fields are plain strings; this class parses no dates, so sorting or comparing them
     * needs parsing first.
     */
    private String createTimeStr;
    /**
     * delete holds text like every other field; nothing here turns it into a flag, so callers
     * decide what its values mean.
     */
    private String delete;
    private String deptName;
    private String mileage;
    private String orderCreateTimeStr;
    private String orderNo;
    private String orderStatus;
    private String repairFactory;
    private String repairFactoryAptitude;
    private String repairOrderNo;
    private String repairProject;

    public String getAmount() {
        return amount;
    }

    public String getCityName() {
        return cityName;
    }

    public String getComponent() {
        return component;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public String getDelete() {
        return delete;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getMileage() {
        return mileage;
    }

    public String getOrderCreateTimeStr() {
        return orderCreateTimeStr;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getRepairFactory() {
        return repairFactory;
    }

    public String getRepairFactoryAptitude() {
        return repairFactoryAptitude;
    }

    public String getRepairOrderNo() {
        return repairOrderNo;
    }

    public String getRepairProject() {
        return repairProject;
    }

    /**
     * Setters accept null and overwrite without checks, and each getter returns the last value
     * set, or null if none was set.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setComponent(String component) {
        this.component = component;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public void setDelete(String delete) {
        this.delete = delete;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public void setOrderCreateTimeStr(String orderCreateTimeStr) {
        this.orderCreateTimeStr = orderCreateTimeStr;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setRepairFactory(String repairFactory) {
        this.repairFactory = repairFactory;
    }

    public void setRepairFactoryAptitude(String repairFactoryAptitude) {
        this.repairFactoryAptitude = repairFactoryAptitude;
    }

    public void setRepairOrderNo(String repairOrderNo) {
        this.repairOrderNo = repairOrderNo;
    }

    public void setRepairProject(String repairProject) {
        this.repairProject = repairProject;
    }
}
