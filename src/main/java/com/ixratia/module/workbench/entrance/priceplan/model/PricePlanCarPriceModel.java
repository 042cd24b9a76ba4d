/*
 * Holds one car model's row in a price plan: the model's id, name, picture and description, three
 * price strings for workdays, weekends and special days, and two flags. A row can be copied with
 * clone or passed by Java serialization or as an Android Parcel. The Parcel path writes fields in
 * writeToParcel and reads them back in the protected constructor, in one fixed order. focusViewId
 * is left out of the Parcel, so a Parcel copy starts again at -1.
 */
package com.ixratia.module.workbench.entrance.priceplan.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class PricePlanCarPriceModel implements Serializable, Cloneable, Parcelable {
    /**
     * View id kept with the row and starting at -1. transient keeps it out of Java serialization
     * and out of Gson by default, and writeToParcel skips it.
     */
    private transient int focusViewId = -1;
    @Expose
    private long modelId;
    private String modelName;
    private String modelPicUrl;
    private String modelDesc;
    @Expose
    private String workdayPrice;
    @Expose
    private String weekendPrice;
    @Expose
    private String specialPrice;
    private boolean priceSetFlag;
    private boolean status;

    public int getFocusViewId() {
        return focusViewId;
    }

    public void setFocusViewId(int focusViewId) {
        this.focusViewId = focusViewId;
    }

    public String getModelDesc() {
        return modelDesc;
    }

    public void setModelDesc(String modelDesc) {
        this.modelDesc = modelDesc;
    }

    public long getModelId() {
        return modelId;
    }

    public void setModelId(long modelId) {
        this.modelId = modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getModelPicUrl() {
        return modelPicUrl;
    }

    public void setModelPicUrl(String modelPicUrl) {
        this.modelPicUrl = modelPicUrl;
    }


    public boolean isPriceSetFlag() {
        return priceSetFlag;
    }

    public void setPriceSetFlag(boolean priceSetFlag) {
        this.priceSetFlag = priceSetFlag;
    }

    public String getSpecialPrice() {
        return specialPrice;
    }

    public void setSpecialPrice(String specialPrice) {
        this.specialPrice = specialPrice;
    }

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getWeekendPrice() {
        return weekendPrice;
    }

    public void setWeekendPrice(String weekendPrice) {
        this.weekendPrice = weekendPrice;
    }

    public String getWorkdayPrice() {
        return workdayPrice;
    }

    public void setWorkdayPrice(String workdayPrice) {
        this.workdayPrice = workdayPrice;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor exactly: one long, six strings, then
        // two bytes. The booleans are written as 1 or 0 because they are read back as byte != 0.
        dest.writeLong(this.modelId);
        dest.writeString(this.modelName);
        dest.writeString(this.modelPicUrl);
        dest.writeString(this.modelDesc);
        dest.writeString(this.workdayPrice);
        dest.writeString(this.weekendPrice);
        dest.writeString(this.specialPrice);
        dest.writeByte((byte) (this.priceSetFlag ? 1 : 0));
        dest.writeByte((byte) (this.status ? 1 : 0));
    }

    public PricePlanCarPriceModel() {
    }

    @NonNull
    @Override
    public PricePlanCarPriceModel clone() {
        try {
            // Object.clone gives a shallow field copy, focusViewId included. The fields are
            // primitives or immutable Strings, so setting a price on the copy leaves the original
            // row unchanged.
            return (PricePlanCarPriceModel) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            // Reached only if cloning were refused. The caller then gets an empty model with
            // default fields instead of an exception.
            return new PricePlanCarPriceModel();
        }
    }


    /**
     * Reads the fields in writeToParcel's order; focusViewId keeps its initializer value of -1.
     */
    protected PricePlanCarPriceModel(Parcel in) {
        this.modelId = in.readLong();
        this.modelName = in.readString();
        this.modelPicUrl = in.readString();
        this.modelDesc = in.readString();
        this.workdayPrice = in.readString();
        this.weekendPrice = in.readString();
        this.specialPrice = in.readString();
        this.priceSetFlag = in.readByte() != 0;
        this.status = in.readByte() != 0;
    }

    /**
     * Used by Parcelable to rebuild single instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<PricePlanCarPriceModel> CREATOR = new Parcelable.Creator<PricePlanCarPriceModel>() {
        @Override
        public PricePlanCarPriceModel createFromParcel(Parcel source) {
            return new PricePlanCarPriceModel(source);
        }

        @Override
        public PricePlanCarPriceModel[] newArray(int size) {
            return new PricePlanCarPriceModel[size];
        }
    };
}
