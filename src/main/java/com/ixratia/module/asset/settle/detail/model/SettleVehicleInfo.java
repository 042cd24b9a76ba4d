/*
 * Short vehicle summary inside SettleTaskDetailInfo: id, model name, model picture and VIN, all
 * strings.
 */
package com.ixratia.module.asset.settle.detail.model;

import java.io.Serializable;

/**
 * <p>
 * 类描述：结算任务车辆信息
 */
public class SettleVehicleInfo implements Serializable {
    /**
     * Same field name as the vehicleId that SettleVehicleDetailRequest carries alongside the task
     * id.
     */
    private String vehicleId; // 车辆id
    private String vehicleModel; // 车型名称
    private String vehicleModelPic; // 车型图片
    private String vin; // 车架号

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public String getVehicleModelPic() {
        return vehicleModelPic;
    }

    public String getVin() {
        return vin;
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

    public void setVin(String vin) {
        this.vin = vin;
    }
}
