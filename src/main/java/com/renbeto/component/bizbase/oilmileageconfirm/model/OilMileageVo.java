/*
 * Carries the original and current mileage and fuel readings, a picture string, two fixed flags
 * and a tank value. It can travel as an Android Parcelable or through Java serialization. Parcel
 * writing and reading are done by hand in writeToParcel and the protected Parcel constructor, and
 * CREATOR ties the two together for unparceling. The org* fields sit next to the current ones, and
 * nothing here compares or derives them.
 */
package com.renbeto.component.bizbase.oilmileageconfirm.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class OilMileageVo implements Parcelable, Serializable {

    /**
     * 原始里程
     */
    private Integer orgMileage;
    /**
     * 原始油量,燃油表的格数
     */
    private Integer orgOilNum;
    private String orgOilLiter;
    private String oilLiter;
    /**
     * 里程
     */
    private Integer mileage;
    /**
     * 油量 ,燃油表的格数
     */
    private Integer oilNum;
    private String picture;
    /**
     * Boolean rather than boolean, so a flag can be unset (null) as well as true or false.
     */
    private Boolean oilFixedFlag;
    private Boolean mileageFixedFlag;

    /**
     * A primitive, so it is 0 until set and can never carry null. It is written with writeInt
     * rather than writeValue.
     */
    private int fuelTank;

    /**
     * Needed because declaring the Parcel constructor removes the default one. All fields start
     * null except fuelTank, which starts at 0.
     */
    public OilMileageVo() {
    }

    public int getFuelTank() {
        return fuelTank;
    }

    public Integer getMileage() {
        return mileage;
    }

    public Boolean getMileageFixedFlag() {
        return mileageFixedFlag;
    }

    public Boolean getOilFixedFlag() {
        return oilFixedFlag;
    }

    public String getOilLiter() {
        return oilLiter;
    }

    public Integer getOilNum() {
        return oilNum;
    }

    public Integer getOrgMileage() {
        return orgMileage;
    }

    public String getOrgOilLiter() {
        return orgOilLiter;
    }

    public Integer getOrgOilNum() {
        return orgOilNum;
    }

    public String getPicture() {
        return picture;
    }

    public void setFuelTank(int fuelTank) {
        this.fuelTank = fuelTank;
    }

    public void setMileage(Integer mileage) {
        this.mileage = mileage;
    }

    public void setMileageFixedFlag(Boolean mileageFixedFlag) {
        this.mileageFixedFlag = mileageFixedFlag;
    }

    public void setOilFixedFlag(Boolean oilFixedFlag) {
        this.oilFixedFlag = oilFixedFlag;
    }

    public void setOilLiter(String oilLiter) {
        this.oilLiter = oilLiter;
    }

    public void setOilNum(Integer oilNum) {
        this.oilNum = oilNum;
    }

    public void setOrgMileage(Integer orgMileage) {
        this.orgMileage = orgMileage;
    }

    public void setOrgOilLiter(String orgOilLiter) {
        this.orgOilLiter = orgOilLiter;
    }

    public void setOrgOilNum(Integer orgOilNum) {
        this.orgOilNum = orgOilNum;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors, since every field is a number, string or
        // Boolean.
        return 0;
    }

    /**
     * The write order must match the read order in the Parcel constructor field by field. Any
     * added field goes in both places at the same position. The four Integer fields and both
     * Boolean flags are written as values, so any of them may be null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.orgMileage);
        dest.writeValue(this.orgOilNum);
        dest.writeString(this.orgOilLiter);
        dest.writeString(this.oilLiter);
        dest.writeValue(this.mileage);
        dest.writeValue(this.oilNum);
        dest.writeString(this.picture);
        // Each flag is written as a value so that null is kept.
        dest.writeValue(this.oilFixedFlag);
        dest.writeValue(this.mileageFixedFlag);
        // Written last, so the constructor must read it last with readInt.
        dest.writeInt(this.fuelTank);
    }

    protected OilMileageVo(Parcel in) {
        // readValue returns Object, and the cast matches writeValue of an Integer or null. A null
        // written at this slot comes back as null, not 0.
        this.orgMileage = (Integer) in.readValue(Integer.class.getClassLoader());
        this.orgOilNum = (Integer) in.readValue(Integer.class.getClassLoader());
        // readString gives back null where writeString wrote null.
        this.orgOilLiter = in.readString();
        this.oilLiter = in.readString();
        this.mileage = (Integer) in.readValue(Integer.class.getClassLoader());
        this.oilNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.picture = in.readString();
        // Each flag reads back as written, including null.
        this.oilFixedFlag = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.mileageFixedFlag = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.fuelTank = in.readInt();
    }

    /**
     * Android finds this public static field named CREATOR to rebuild the object from a Parcel, so
     * it must keep that name.
     */
    public static final Creator<OilMileageVo> CREATOR = new Creator<OilMileageVo>() {
        @Override
        public OilMileageVo createFromParcel(Parcel source) {
            return new OilMileageVo(source);
        }

        @Override
        public OilMileageVo[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new OilMileageVo[size];
        }
    };
}
