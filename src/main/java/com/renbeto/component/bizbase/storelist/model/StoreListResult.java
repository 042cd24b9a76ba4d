/*
 * Holds the store-list response for one city: its id and name, its trade areas with their stores,
 * and a list of orders. orderInfo starts as an empty list while cityAreaList starts null, so
 * callers must null-check the areas but get an empty order list unless a setter stored null.
 */
package com.renbeto.component.bizbase.storelist.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @description: 门店列表实体
 */

public class StoreListResult implements Serializable {
    private String cityId;

    private String cityName;

    private List<CityArea> cityAreaList;

    private ArrayList<OrderInfo> orderInfo = new ArrayList<OrderInfo>();

    public List<CityArea> getCityAreaList() {
        return cityAreaList;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public ArrayList<OrderInfo> getOrderInfo() {
        return orderInfo;
    }

    public void setCityAreaList(List<CityArea> cityAreaList) {
        this.cityAreaList = cityAreaList;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setOrderInfo(ArrayList<OrderInfo> orderInfo) {
        this.orderInfo = orderInfo;
    }
}
