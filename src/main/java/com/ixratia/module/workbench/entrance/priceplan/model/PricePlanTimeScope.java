/*
 * Describes one dated range inside a price plan: an id, a type, a day count, and start and end
 * date strings. getStartCalendar and getEndCalendar parse those strings with a date-only pattern
 * and then set hour, minute and second to 0. The range can move by Java serialization or as a
 * Parcel. fastjson also accepts startTime and endTime as keys for the two dates.
 */
package com.ixratia.module.workbench.entrance.priceplan.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.renbeto.component.base.utils.DateTimeUtils;

import java.io.Serializable;
import java.util.Calendar;

/**
 * 价格方案的 时间范围
 */
public class PricePlanTimeScope implements Serializable, Parcelable {

    /**
     * 结束时间  00:00:00
     */
    public Calendar getEndCalendar() {
        // The pattern has no time part, so scopeEndTime must hold only the date. The end day
        // therefore comes back at midnight at its start, not at its last moment.
        Calendar result = DateTimeUtils.parseWithPattern(getScopeEndTime(), "yyyy\u5e74MM\u6708dd\u65e5");
        result.set(Calendar.HOUR_OF_DAY, 0);
        result.set(Calendar.MINUTE, 0);
        result.set(Calendar.SECOND, 0);
        return result;
    }

    public int getScopeDays() {
        return this.scopeDays;
    }

    public String getScopeEndTime() {
        return this.scopeEndTime;
    }

    public long getScopeId() {
        return this.scopeId;
    }

    public String getScopeStartTime() {
        return this.scopeStartTime;
    }

    public int getScopeType() {
        return this.scopeType;
    }

    /**
     * 开始时间  00:00:00
     */
    public Calendar getStartCalendar() {
        // Same date-only parse and zeroing of the time fields as getEndCalendar, applied to
        // scopeStartTime.
        Calendar result = DateTimeUtils.parseWithPattern(getScopeStartTime(), "yyyy\u5e74MM\u6708dd\u65e5");
        result.set(Calendar.HOUR_OF_DAY, 0);
        result.set(Calendar.MINUTE, 0);
        result.set(Calendar.SECOND, 0);
        return result;
    }

    public void setScopeDays(final int _scopeDays) {
        this.scopeDays = _scopeDays;
    }

    public void setScopeEndTime(final String _scopeEndTime) {
        this.scopeEndTime = _scopeEndTime;
    }

    public void setScopeId(final long _scopeId) {
        this.scopeId = _scopeId;
    }

    public void setScopeStartTime(final String _scopeStartTime) {
        this.scopeStartTime = _scopeStartTime;
    }

    public void setScopeType(final int _scopeType) {
        this.scopeType = _scopeType;
    }

    /**
     * 天数
     */
    private int scopeDays;
    /**
     * 结束时间  格式为yyyy年MM月dd日
     */
    @JSONField(name = "scopeEndTime", alternateNames = {"endTime"})
    private String scopeEndTime;
    /**
     * 开始时间
     */
    @JSONField(name = "scopeStartTime", alternateNames = {"startTime"})
    private String scopeStartTime;
    /**
     * 类型
     */
    private int scopeType;
    /**
     * 时间段id
     */
    private long scopeId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order long, string, string, int, int must match the Parcel constructor below.
        // Changing one side alone shifts every later field when the range is read back.
        dest.writeLong(this.scopeId);
        dest.writeString(this.scopeStartTime);
        dest.writeString(this.scopeEndTime);
        dest.writeInt(this.scopeDays);
        dest.writeInt(this.scopeType);
    }

    public PricePlanTimeScope() {
    }

    protected PricePlanTimeScope(Parcel in) {
        this.scopeId = in.readLong();
        this.scopeStartTime = in.readString();
        this.scopeEndTime = in.readString();
        this.scopeDays = in.readInt();
        this.scopeType = in.readInt();
    }

    /**
     * Used by Parcelable to rebuild single ranges and arrays of them from a Parcel.
     */
    public static final Parcelable.Creator<PricePlanTimeScope> CREATOR = new Parcelable.Creator<PricePlanTimeScope>() {
        @Override
        public PricePlanTimeScope createFromParcel(Parcel source) {
            return new PricePlanTimeScope(source);
        }

        @Override
        public PricePlanTimeScope[] newArray(int size) {
            return new PricePlanTimeScope[size];
        }
    };
}
