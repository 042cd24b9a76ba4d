/*
 * Plain city record holding an id, names and coordinates. Its equality and hash depend only on the
 * city id, so two instances with the same id count as the same city in sets and maps.
 */
package com.renbeto.component.bizbase.citylist.model;

import com.renbeto.component.base.entity.BaseEntity;

/**
 * 城市属性
 **/
public class RCarCityInfo extends BaseEntity {
    /** 城市id */
    private long cityId;
    /** 城市名称 */
    private String cityName;
    /** 城市英文名 */
    private String cityEn;
    /** 城市经度 */
    private double cityLng;
    /** 城市纬度 */
    private double cityLat;

    public String getCityEn() {
        return cityEn;
    }

    public void setCityEn(String cityEn) {
        this.cityEn = cityEn;
    }

    public long getCityId() {
        return cityId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public double getCityLng() {
        return cityLng;
    }

    public void setCityLng(double cityLng) {
        this.cityLng = cityLng;
    }

    public double getCityLat() {
        return cityLat;
    }

    public void setCityLat(double cityLat) {
        this.cityLat = cityLat;
    }

    /**
     * Alias for getCityLng and setCityLng, so both name pairs read and write the same longitude
     * field. The lat pair below works the same way.
     */
    public double getLng() {
        return getCityLng();
    }

    public void setLng(double lng) {
        setCityLng(lng);
    }

    public double getLat() {
        return getCityLat();
    }

    public void setLat(double lat) {
        setCityLat(lat);
    }

    @Override
    public int hashCode() {
        // Returns the id cast to int, so equal ids give equal hashes, which matches equals.
        return (int) getCityId();
    }

    @Override
    public boolean equals(Object o) {
        // Compares only the id, so two cities with id 101 and different names are equal. Objects
        // that are not RCarCityInfo fall back to BaseEntity's equals.
        if (o instanceof RCarCityInfo) {
            return this.getCityId() == ((RCarCityInfo) o).getCityId();
        }
        return super.equals(o);
    }
}
