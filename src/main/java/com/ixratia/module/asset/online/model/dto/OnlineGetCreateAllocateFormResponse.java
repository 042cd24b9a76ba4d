/*
 * Serializable holder of nineteen String fields that describe a vehicle and where it belongs: its
 * own city and department, its current city and department with their ids, and its parking city
 * and department. Each field has a plain getter and setter with no checks or defaults, so any
 * field that is never set reads back as null.
 */
package com.ixratia.module.asset.online.model.dto;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding,
 * removing or retyping a field changes it.
 */
public class OnlineGetCreateAllocateFormResponse implements Serializable {

    /**
     * Every field is a String, ids included, so numeric ids are held as text and are compared as
     * strings.
     */
    private String bodyColor;
    private String carOrderName;
    /**
     * city/dept, nowCity/nowDept and parkCity/parkDept are three independent placements, and
     * nothing in this class keeps them consistent with each other.
     */
    private String city;
    private String contractNo;
    private String dept;
    private String engineNo;
    /**
     * function is an ordinary field name and has no special meaning in Java.
     */
    private String function;
    private String greenStandards;
    private String nowCity;
    /**
     * nowCity and nowDept are the only placements stored with a matching id field, so parkCity,
     * parkDept, city and dept carry names only.
     */
    private String nowCityId;
    private String nowDept;
    private String nowDeptId;
    private String owner;
    private String parkCity;
    private String parkDept;
    private String vehicleId;
    private String vehicleModel;
    private String vehicleNo;
    private String vin;

    /**
     * Getters return the stored reference as is, which may be null.
     */
    public String getBodyColor() {
        return bodyColor;
    }

    public String getCarOrderName() {
        return carOrderName;
    }

    public String getCity() {
        return city;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getDept() {
        return dept;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public String getFunction() {
        return function;
    }

    public String getGreenStandards() {
        return greenStandards;
    }

    public String getNowCity() {
        return nowCity;
    }

    public String getNowCityId() {
        return nowCityId;
    }

    public String getNowDept() {
        return nowDept;
    }

    public String getNowDeptId() {
        return nowDeptId;
    }

    public String getOwner() {
        return owner;
    }

    public String getParkCity() {
        return parkCity;
    }

    public String getParkDept() {
        return parkDept;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public String getVin() {
        return vin;
    }

    /**
     * Setters store the argument unchanged, including null or empty strings, and do no validation
     * or trimming.
     */
    public void setBodyColor(String bodyColor) {
        this.bodyColor = bodyColor;
    }

    public void setCarOrderName(String carOrderName) {
        this.carOrderName = carOrderName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public void setGreenStandards(String greenStandards) {
        this.greenStandards = greenStandards;
    }

    public void setNowCity(String nowCity) {
        this.nowCity = nowCity;
    }

    public void setNowCityId(String nowCityId) {
        this.nowCityId = nowCityId;
    }

    public void setNowDept(String nowDept) {
        this.nowDept = nowDept;
    }

    public void setNowDeptId(String nowDeptId) {
        this.nowDeptId = nowDeptId;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setParkCity(String parkCity) {
        this.parkCity = parkCity;
    }

    public void setParkDept(String parkDept) {
        this.parkDept = parkDept;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
