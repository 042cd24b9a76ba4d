/*
 * Holds a store's city and department ids and names, and builds a display label from them. It can
 * move by Java serialization or as a Parcel; the Parcel writes and reads the four fields in the
 * same fixed order.
 */
package com.ixratia.module.workbench.entrance.priceplan.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.resources3.StringIds;

import com.renbeto.component.bizbase.application.BizBaseApplication;

import java.io.Serializable;

public class StoreBean implements Serializable, Parcelable {
    private long cityId;
    private String cityName;
    private long deptId;
    private String deptName;

    public long getCityId() {
        return this.cityId;
    }

    public String getCityName() {
        return this.cityName;
    }

    public long getDeptId() {
        return this.deptId;
    }

    public String getDeptName() {
        return this.deptName;
    }

    public String getFullName() {
        // A cityId of -1 returns the wb_price_plan_all resource string instead of a city and
        // department label. The names are not read in that case, so they may be null.
        if (cityId == -1) {
            return BizBaseApplication.getInstance().getString(StringIds.wb_price_plan_all);
        }
        // Otherwise fills the two-argument resource format with the city name, then the department
        // name. String.format prints a null name as the text null.
        return String.format(BizBaseApplication.getInstance().getString(StringIds.wb_price_plan_name_format), getCityName(), getDeptName());
    }

    public void setCityId(final long _cityId) {
        this.cityId = _cityId;
    }

    public void setCityName(final String _cityName) {
        this.cityName = _cityName;
    }

    public void setDeptId(final long _deptId) {
        this.deptId = _deptId;
    }

    public void setDeptName(final String _deptName) {
        this.deptName = _deptName;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // The order long, string, long, string must match the Parcel constructor.
        dest.writeLong(this.cityId);
        dest.writeString(this.cityName);
        dest.writeLong(this.deptId);
        dest.writeString(this.deptName);
    }

    public StoreBean() {
    }

    protected StoreBean(Parcel in) {
        this.cityId = in.readLong();
        this.cityName = in.readString();
        this.deptId = in.readLong();
        this.deptName = in.readString();
    }

    public static final Parcelable.Creator<StoreBean> CREATOR = new Parcelable.Creator<StoreBean>() {
        @Override
        public StoreBean createFromParcel(Parcel source) {
            return new StoreBean(source);
        }

        @Override
        public StoreBean[] newArray(int size) {
            return new StoreBean[size];
        }
    };
}
