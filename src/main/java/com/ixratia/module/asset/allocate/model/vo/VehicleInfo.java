/*
 * Identifies the vehicle in a transfer: plate number, model, model picture, parking dept name, VIN
 * and vehicle id. All are plain strings stored as given and null until set.
 */
package com.ixratia.module.asset.allocate.model.vo;

import java.io.Serializable;

/**
 * 车辆信息
 */
public class VehicleInfo implements Serializable {

    /**
     * 车牌号
     */
    private String vehicleNo;
    /**
     * 车型
     */
    private String vehicleModel;
    /**
     * 车型图片
     */
    private String vehicleModelPic;
    /**
     * 网点信息
     */
    private String parkDeptName;
    /**
     * 车架号
     */
    private String vin;
    /**
     * 车辆ID
     */
    private String vehicleId;

    /**
     * The parking dept is a display name, not an id, so it can't be joined against the dept ids in
     * AllocateInfo.
     */
    public String getParkDeptName() {
        return parkDeptName;
    }

    /**
     * Kept separately from the vehicleId in AllocateListItemVo. Nothing here keeps the two in
     * agreement.
     */
    public String getVehicleId() {
        return vehicleId;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    /**
     * The picture is held as a string reference. No loading or validation happens here.
     */
    public String getVehicleModelPic() {
        return vehicleModelPic;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    /**
     * VIN and plate number are independent fields, and neither is checked for format.
     */
    public String getVin() {
        return vin;
    }

    public void setParkDeptName(String parkDeptName) {
        this.parkDeptName = parkDeptName;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public void setVehicleModelPic(String vehicleModelPic) {
        this.vehicleModelPic = vehicleModelPic;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
