/*
 * Five yes/no checks on a vehicle's condition, stored as primitive booleans with plain accessors.
 * Unlike the Boolean fields of PickCarConfirmRequest and PickCarDamageRequest, these can never be
 * null. A check that was never set reads as false, so an unset check and one set to false look the
 * same.
 */
package com.ixratia.module.asset.online.detail.mapi;

import java.io.Serializable;

public class ConditionCheck implements Serializable {
    private boolean appearance;
    private boolean brandModel;
    private boolean carColor;
    private boolean engine;
    private boolean upholstery;

    public boolean isAppearance() {
        return appearance;
    }

    public boolean isBrandModel() {
        return brandModel;
    }

    public boolean isCarColor() {
        return carColor;
    }

    public boolean isEngine() {
        return engine;
    }

    public boolean isUpholstery() {
        return upholstery;
    }

    public void setAppearance(boolean appearance) {
        this.appearance = appearance;
    }

    public void setBrandModel(boolean brandModel) {
        this.brandModel = brandModel;
    }

    public void setCarColor(boolean carColor) {
        this.carColor = carColor;
    }

    public void setEngine(boolean engine) {
        this.engine = engine;
    }

    public void setUpholstery(boolean upholstery) {
        this.upholstery = upholstery;
    }
}
