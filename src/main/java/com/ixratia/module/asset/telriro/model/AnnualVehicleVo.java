/*
 * Holds the few vehicle fields a page needs: identifiers, plate, model and its picture reference,
 * and parking department. It keeps both vehicleId and vin, matching the vehicleId field of the
 * vehicle-detail request and the vin field of the violation-list request. Every field is a string,
 * null until set, with no checks between them.
 */
package com.ixratia.module.asset.telriro.model;

import java.io.Serializable;

/**
 * description: 年检车辆Vo类，简单数据获取用于页面展示
 */
public class AnnualVehicleVo implements Serializable {
    /**
     * 所在停车网点
     */
    private String parkDeptName;

    /**
     * 车辆主键Id
     */
    private String vehicleId;

    /**
     * 车型
     */
    private String vehicleModel;

    /**
     * 车型图片
     */
    private String vehicleModelPic;

    /**
     * 车牌号
     */
    private String vehicleNo;

    /**
     * 车辆vin码
     */
    private String vin;

    public String getParkDeptName() {
        return parkDeptName;
    }

    /**
     * Vehicle primary key, matching the field the vehicle-detail request takes.
     */
    public String getVehicleId() {
        return vehicleId;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public String getVehicleModelPic() {
        return vehicleModelPic;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    /**
     * vin is separate from vehicleId; the violation-list request takes a vin field.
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
