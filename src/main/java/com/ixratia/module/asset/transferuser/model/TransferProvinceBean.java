/*
 * Holds one province, with an id, a name and a list of city beans. getAssetCityModelList turns
 * that list into a new list of AssetCityModel, one per city and in the same order, by calling each
 * city's toAssetCityModel. setCities must run before that conversion, because the loop reads the
 * list directly.
 */
package com.ixratia.module.asset.transferuser.model;

import com.ixratia.module.asset.commonbusiness.model.AssetCityModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TransferProvinceBean implements Serializable {

    // 城市
    private List<TransferCityBean> cities;

    // Id
    private String provinceId;

    // Name
    private String provinceName;


    /**
     * Builds a fresh list on each call, so changing the result leaves cities untouched. An empty
     * cities list gives an empty result.
     */
    public List<AssetCityModel> getAssetCityModelList() {
        List<AssetCityModel> cityModels = new ArrayList<>();
        // The for-each over a null cities list throws NullPointerException, so cities must be set
        // first.
        for (TransferCityBean cityBean : cities) {
            cityModels.add(cityBean.toAssetCityModel());
        }
        return cityModels;
    }

    public List<TransferCityBean> getCities() {
        return cities;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setCities(List<TransferCityBean> cities) {
        this.cities = cities;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }
}
