/*
 * Serializable holder for one car order list result: the orders and the city and dept data, each
 * reached through a plain getter and setter. Both fields stay null until set.
 */
package com.ixratia.module.order.entrance.carorder.mapi;

import java.io.Serializable;
import java.util.List;

/**
 * 类名：CarOrderResponse
 * 类功能描述： 车单列表及城市门店信息
 */
public class CarOrderResponse implements Serializable {
    private List<CarOrder> orderList;

    public List<CarOrder> getOrderList() {
        return orderList;
    }

    private CityDeptVo cityDeptVo;

    public CityDeptVo getCityDeptVo() {
        return cityDeptVo;
    }

    public void setCityDeptVo(CityDeptVo cityDeptVo) {
        this.cityDeptVo = cityDeptVo;
    }

    public void setOrderList(List<CarOrder> orderList) {
        this.orderList = orderList;
    }
}
