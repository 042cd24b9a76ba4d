/*
 * Serializable holder of a city's Long id and name, the source that AssetCityModel.fromCityRsp
 * copies from; it has only getters and setters.
 */
package com.ixratia.module.asset.commonbusiness.model;

import java.io.Serializable;

/**
 * @desc 城市信息
 */
public class CityInfo implements Serializable {
    private Long cityId;
    private String cityName;

    public Long getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
