/*
 * Serializable city id and name, with toAssetCityModel handing the same pair to code that works
 * with AssetCityModel.
 */
package com.ixratia.module.asset.transferuser.model;

import com.ixratia.module.asset.commonbusiness.model.AssetCityModel;

import java.io.Serializable;

/**
 * 过户地区接口中省份下的城市
 */
public class TransferCityBean implements Serializable {

    // Id
    private Long cityId;

    // Name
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

    public AssetCityModel toAssetCityModel() {
        // A fresh model on each call, with id and name copied across, so later edits to the model
        // leave this bean unchanged and the other way round.
        AssetCityModel model = new AssetCityModel();
        model.setId(cityId);
        model.setName(cityName);
        return model;
    }
}
