/*
 * Holds one latitude and longitude pair that can travel as Serializable or as a Parcel:
 * writeToParcel writes lat then lon, and CREATOR reads them back in the same order into a new
 * point.
 */
package com.ixratia.module.workbench.entrance.attendance.mapi;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One corner of an attendance area. Parcelable so AttendanceMapActivity can take a list of them as
 * an intent extra.
 */
public class LocationPoint implements Serializable, Parcelable {

    /**
     * The read order must match writeToParcel, lat first and lon second; changing one side alone
     * swaps the coordinates.
     */
    public static final Creator<LocationPoint> CREATOR = new Creator<LocationPoint>() {
        @Override
        public LocationPoint createFromParcel(Parcel in) {
            LocationPoint point = new LocationPoint();
            point.lat = in.readDouble();
            point.lon = in.readDouble();
            return point;
        }

        @Override
        public LocationPoint[] newArray(int size) {
            return new LocationPoint[size];
        }
    };

    private double lat;
    private double lon;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    @Override
    public int describeContents() {
        // The parcel holds only two doubles and no file descriptors, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(lat);
        dest.writeDouble(lon);
    }
}
