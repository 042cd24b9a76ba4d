/*
 * Plain data holder for a vehicle's details: one String per attribute, each with a getter and
 * setter. It mirrors VehicleInfo field for field and adds vehicleId, so the two types are not
 * interchangeable even though most names match. Every field starts null and stays null until its
 * setter runs. Getters return the stored value as is, so callers must handle null. Implementing
 * Serializable lets an instance travel in an Intent extra or a Bundle.
 */
package com.ixratia.module.asset.online.detail.mapi;

import java.io.Serializable;

public class DataConfirmVehicleResponse implements Serializable {
    /**
     * 车身颜色
     */
    private String bodyColor;
    /**
     * 车辆型号/指导价
     */
    private String carOrderName;
    /**
     * 入库门店城市
     */
    private String city;
    /**
     * 合同编号
     */
    private String contractNo;
    /**
     * 入库门店
     */
    private String dept;
    /**
     * 发动机号
     */
    private String engineNo;
    /**
     * 车辆用途
     */
    private String function;
    /**
     * 绿牌标准
     */
    private String greenStandards;
    /**
     * 当前城市
     */
    private String nowCity;
    /**
     * 当前门店
     */
    private String nowDept;
    /**
     * 车辆所属
     */
    private String owner;
    /**
     * parkCity and parkDept are separate fields, so either one can be null while the other is set.
     */
    private String parkCity;
    /**
     * 停车地
     */
    private String parkDept;
    /**
     * The one field that VehicleInfo lacks, so converting to VehicleInfo drops it and converting
     * from VehicleInfo has to get it some other way.
     */
    private String vehicleId;
    /**
     * Stored apart from carOrderName; nothing here keeps the two consistent.
     */
    private String vehicleModel;
    /**
     * 车牌号
     */
    private String vehicleNo;
    /**
     * VIN码
     */
    private String vin;

    /**
     * Getters do no formatting or defaulting, so an absent value comes back as null, not as an
     * empty string.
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

    public String getNowDept() {
        return nowDept;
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
     * Setters store whatever reference they are given, including null, without validation.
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

    public void setNowDept(String nowDept) {
        this.nowDept = nowDept;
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
