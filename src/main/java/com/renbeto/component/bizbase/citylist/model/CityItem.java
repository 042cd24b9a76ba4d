package com.renbeto.component.bizbase.citylist.model;

import java.io.Serializable;

/**
 * One city of the user's city list.
 */
public class CityItem implements Serializable {

    private long cityId;

    private String cityName;

    /**
     * The city's English name, whose first letter groups the list; may be empty.
     */
    private String firstEnName;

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

    public String getFirstEnName() {
        return firstEnName;
    }

    public void setFirstEnName(String firstEnName) {
        this.firstEnName = firstEnName;
    }
}
