package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for the AMap location SDK's fix (the SDK is served by no registry): an Android
 * Location with the SDK's error code and address parts. Error code 0 means a good fix.
 */
public class AMapLocation extends Location {

    private int errorCode;
    private String province = "";
    private String city = "";
    private String cityCode = "";
    private String address = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
