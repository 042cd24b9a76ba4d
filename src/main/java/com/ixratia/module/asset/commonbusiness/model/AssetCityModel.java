/*
 * Serializable city with a nullable Long id and a name, which can be built from a CityInfo.
 */
package com.ixratia.module.asset.commonbusiness.model;

import java.io.Serializable;

/**
 * @desc 城市
 */
public class AssetCityModel implements Serializable {
    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Copies the city id and name across unchanged; a null argument throws, and null fields stay
     * null.
     */
    public static AssetCityModel fromCityRsp(CityInfo rsp) {
        AssetCityModel model = new AssetCityModel();
        model.setId(rsp.getCityId());
        model.setName(rsp.getCityName());
        return model;
    }

}
