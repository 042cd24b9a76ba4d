/*
 * Builds the request for the franchisee save action. It carries an order, a vehicle, a save type,
 * an actual time and a mileage-and-oil reading. The constructor fills every field, and the setters
 * let a caller replace any of them afterwards. The activity passed in goes straight to the
 * MapiHttpRequest base, and getUrlAction fixes the endpoint. OilNumMileageVo is a nested
 * Serializable holder for two integer readings.
 */
package com.ixratia.module.order.entrance.carorder.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

import java.io.Serializable;

public class FranchiseeReturnGetCarRequest extends MapiHttpRequest {

    /**
     * orderId, vehicleId and orderVehicleId are all Strings, so swapping them still compiles.
     * Callers must pass them in exactly this order. The activity reaches the base constructor
     * before any field is set.
     */
    public FranchiseeReturnGetCarRequest(ActivityFlagSettable activity, String orderId,
                                         String vehicleId, int saveType, String actualTime,
                                         OilNumMileageVo oilNumMileageVo, String orderVehicleId) {
        super(activity);
        this.orderId = orderId;
        this.vehicleId = vehicleId;
        this.saveType = saveType;
        this.actualTime = actualTime;
        this.oilNumMileageVo = oilNumMileageVo;
        this.orderVehicleId = orderVehicleId;
    }

    public String getActualTime() {
        return actualTime;
    }

    public OilNumMileageVo getOilNumMileageVo() {
        return oilNumMileageVo;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderVehicleId() {
        return orderVehicleId;
    }

    public int getSaveType() {
        return saveType;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    /**
     * 设置actualTime
     */
    public void setActualTime(String actualTime) {
        this.actualTime = actualTime;
    }

    public void setOilNumMileageVo(OilNumMileageVo oilNumMileageVo) {
        this.oilNumMileageVo = oilNumMileageVo;
    }

    /**
     * 设置orderId
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderVehicleId(String orderVehicleId) {
        this.orderVehicleId = orderVehicleId;
    }

    /**
     * 设置saveType
     */
    public void setSaveType(int saveType) {
        this.saveType = saveType;
    }

    /**
     * 设置vehicleId
     */
    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    /**
     * These fields are declared after the accessors but are still set by the constructor. None is
     * final, so every value can be replaced through its setter after construction.
     */
    private String actualTime;
    private OilNumMileageVo oilNumMileageVo;
    private String orderId;
    private String orderVehicleId;
    private int saveType;
    private String vehicleId;

    @Override
    public String getUrlAction() {
        // The path is a constant, so every instance targets the same action whatever its field
        // values.
        return "resource/bos/task/order/franchisee/save";
    }

    public static class OilNumMileageVo implements Serializable {
        private int mileage;
        private int oilNum;

        /**
         * Both parameters are ints, mileage first and oilNum second. Swapping them compiles and
         * silently stores each reading in the other field.
         */
        public OilNumMileageVo(int mileage, int oilNum) {
            this.mileage = mileage;
            this.oilNum = oilNum;
        }

        public int getMileage() {
            return mileage;
        }

        public int getOilNum() {
            return oilNum;
        }

        public void setMileage(int mileage) {
            this.mileage = mileage;
        }

        public void setOilNum(int oilNum) {
            this.oilNum = oilNum;
        }

    }

}
