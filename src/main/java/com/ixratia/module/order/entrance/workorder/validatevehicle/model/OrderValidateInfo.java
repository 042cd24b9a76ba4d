/*
 * Groups what an order validation needs: a device flag, the order details, the validation id and
 * the recorded inspection data. Setters store references, so the OrderIntentInfo and
 * ValidateVehicleData objects are shared with whoever set them.
 */
package com.ixratia.module.order.entrance.workorder.validatevehicle.model;

import java.io.Serializable;

public class OrderValidateInfo implements Serializable {
    /**
     * False until set.
     */
    private boolean deviceFlag;
    private OrderIntentInfo orderIntentInfo;
    private String validationId;
    private ValidateVehicleData validateVehicleData;

    public boolean getDeviceFlag() {
        return deviceFlag;
    }

    public OrderIntentInfo getOrderIntentInfo() {
        return orderIntentInfo;
    }

    public ValidateVehicleData getValidateVehicleData() {
        return validateVehicleData;
    }

    public String getValidationId() {
        return validationId;
    }

    public void setDeviceFlag(boolean deviceFlag) {
        this.deviceFlag = deviceFlag;
    }

    public void setOrderIntentInfo(OrderIntentInfo orderIntentInfo) {
        this.orderIntentInfo = orderIntentInfo;
    }

    public void setValidateVehicleData(ValidateVehicleData validateVehicleData) {
        this.validateVehicleData = validateVehicleData;
    }

    public void setValidationId(String validationId) {
        this.validationId = validationId;
    }

}
