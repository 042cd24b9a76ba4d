/*
 * Holds the two fee amounts entered when finishing a settlement, purchase tax and plate fee, as
 * serializable text.
 */
package com.ixratia.module.asset.settle.detail.model;

import java.io.Serializable;

/**
 * <p>
 * 类描述：结算完成填写费用
 */
public class SettleFinishFees implements Serializable {
    /**
     * Amounts are strings, so an empty or non-numeric entry is kept as entered.
     */
    private String purchaseTaxFees; // 购置税
    private String vehicleNoFees; // 车牌费

    public String getPurchaseTaxFees() {
        return purchaseTaxFees;
    }

    public String getVehicleNoFees() {
        return vehicleNoFees;
    }

    public void setPurchaseTaxFees(String purchaseTaxFees) {
        this.purchaseTaxFees = purchaseTaxFees;
    }

    public void setVehicleNoFees(String vehicleNoFees) {
        this.vehicleNoFees = vehicleNoFees;
    }
}
