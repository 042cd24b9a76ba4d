/*
 * Response model for one car search reply: it carries only the list of matching cars, which stays
 * null until set.
 */
package com.ixratia.module.order.entrance.workorder.car.mapi;

import java.io.Serializable;
import java.util.List;

/**
 * One page of cars found by keyword.
 */
public class CarListResponse implements Serializable {

    private List<CarBean> vehicleList;

    public List<CarBean> getVehicleList() {
        return vehicleList;
    }

    public void setVehicleList(List<CarBean> vehicleList) {
        this.vehicleList = vehicleList;
    }
}
