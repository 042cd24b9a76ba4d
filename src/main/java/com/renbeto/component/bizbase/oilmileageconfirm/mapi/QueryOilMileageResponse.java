/*
 * Holds one fuel and mileage query result: mileage, gauge segment count, two litre strings and a
 * tank value. The clone is a shallow Object.clone copy. Every field is an Integer, a String or an
 * int, so nothing mutable is shared, and setters on the copy leave the original unchanged.
 */
package com.renbeto.component.bizbase.oilmileageconfirm.mapi;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class QueryOilMileageResponse implements Serializable, Cloneable {
    /**
     * 里程
     */
    private Integer mileage;

    private String oilLiter;

    /**
     * 燃油表显示的格数
     */
    private Integer oilNum;

    private String orgOilLiter;


    /**
     * A primitive, so it reads 0 when never set, while the Integer fields read null.
     */
    private int fuelTank;

    public int getFuelTank() {
        return fuelTank;
    }

    public Integer getMileage() {
        return mileage;
    }

    public String getOilLiter() {
        return oilLiter;
    }

    public Integer getOilNum() {
        return oilNum;
    }

    public String getOrgOilLiter() {
        return orgOilLiter;
    }

    public void setFuelTank(int fuelTank) {
        this.fuelTank = fuelTank;
    }

    public void setMileage(Integer mileage) {
        this.mileage = mileage;
    }

    public void setOilLiter(String oilLiter) {
        this.oilLiter = oilLiter;
    }

    public void setOilNum(Integer oilNum) {
        this.oilNum = oilNum;
    }

    public void setOrgOilLiter(String orgOilLiter) {
        this.orgOilLiter = orgOilLiter;
    }

    @NonNull
    @Override
    public QueryOilMileageResponse clone() {
        // The class implements Cloneable, so super.clone() copies every field. The catch hands
        // back a fresh, empty response only if that call fails.
        try {
            return (QueryOilMileageResponse) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return new QueryOilMileageResponse();
        }
    }
}
