package com.ixratia.module.order.entrance.carorder.deptlist.mapi;

import com.ixratia.module.order.entrance.carorder.deptlist.model.CityInfo;

import java.io.Serializable;
import java.util.List;

/**
 * The cities the user may pick an order store in, each with its stores.
 */
public class OrderStoreListResponse implements Serializable {

    private List<CityInfo> cityList;

    public List<CityInfo> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityInfo> cityList) {
        this.cityList = cityList;
    }
}
