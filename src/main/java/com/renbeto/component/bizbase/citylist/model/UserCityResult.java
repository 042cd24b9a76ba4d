/*
 * Wraps the user's city list as the content of a city-list reply.
 */
package com.renbeto.component.bizbase.citylist.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The cities the user may work in (UserCityRequest).
 */
public class UserCityResult implements Serializable {

    /**
     * Starts empty, so a fresh instance returns a list rather than null; setCityList can still
     * replace it, null included.
     */
    private List<CityItem> cityList = new ArrayList<>();

    public List<CityItem> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityItem> cityList) {
        this.cityList = cityList;
    }
}
