/*
 * Wraps a list of city records in a serializable response; the list is stored and returned as the
 * same reference and is null until set.
 */
package com.ixratia.module.asset.maintenance.add.mapi;

import com.ixratia.module.asset.commonbusiness.model.CityInfo;
import java.io.Serializable;
import java.util.List;

/**
 * @desc 城市列表
 */
public class CityListResponse implements Serializable {
    private List<CityInfo> cityList;

    public List<CityInfo> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityInfo> cityList) {
        this.cityList = cityList;
    }
}
