package com.renbeto.component.bizbase.storelist.model;

import java.io.Serializable;

/**
 * @description: 门店, with the city area the store list groups it under
 */
public class StoreInfo implements Serializable {

    private Long deptId;

    private String name;

    private String address;

    /**
     * Coordinates as the server sends them, in text.
     */
    private String latitude;

    private String longitude;

    /**
     * Set by the store list from the area the store is listed in, not sent by the server.
     */
    private String cityAreaName;

    private int cityAreaId;

    public Long getDeptId() {
        return deptId;
    }

    public void setDeptId(Long deptId) {
        this.deptId = deptId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getCityAreaName() {
        return cityAreaName;
    }

    public void setCityAreaName(String cityAreaName) {
        this.cityAreaName = cityAreaName;
    }

    public int getCityAreaId() {
        return cityAreaId;
    }

    public void setCityAreaId(int cityAreaId) {
        this.cityAreaId = cityAreaId;
    }
}
