/*
 * Describes the vehicle a task concerns: its id, plate, frame number, model, model picture and the
 * parking lot it belongs to. Every field is a String with a plain getter and setter, so the class
 * adds no checks and holds nothing a caller did not set. TransferTaskDetailResponse carries one as
 * vehicleInfo.
 */
package com.ixratia.module.asset.transferuser.mapi.taskdetail;

import java.io.Serializable;

/**
 * 任务车辆信息
 */
public class TaskVehicleVo implements Serializable {

    /**
     * 车辆所属停车场名称
     */
    private String parkDeptName;
    /**
     * 车架号
     */
    private String vehicleFrameNo;
    /**
     * 车辆ID
     */
    private String vehicleId;
    /**
     * 车辆型号
     */
    private String vehicleModel;
    /**
     * 车辆型号图片
     */
    private String vehicleModelPic;
    /**
     * 车牌号
     */
    private String vehicleNo;

    public String getParkDeptName() {
        return parkDeptName;
    }

    public String getVehicleFrameNo() {
        return vehicleFrameNo;
    }

    /**
     * The vehicle id is a String, so compare it with equals rather than ==.
     */
    public String getVehicleId() {
        return vehicleId;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    /**
     * Returns whatever string was set for the model picture; nothing is resolved or loaded here.
     */
    public String getVehicleModelPic() {
        return vehicleModelPic;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setParkDeptName(String parkDeptName) {
        this.parkDeptName = parkDeptName;
    }

    public void setVehicleFrameNo(String vehicleFrameNo) {
        this.vehicleFrameNo = vehicleFrameNo;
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
}
