/*
 * Carries the car-search reply as one list of selectable cars, stored and returned by reference;
 * the list is null when the reply omits it.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.base.mapi.car;

import com.ixratia.module.order.entrance.workorder.taskdetail.base.model.ChooseCarModel;
import java.io.Serializable;
import java.util.List;

/**
 * Cars found by plate, model and store.
 */
public class SearchCarResponse implements Serializable {

    private List<ChooseCarModel> carList;

    public List<ChooseCarModel> getCarList() {
        return carList;
    }

    public void setCarList(List<ChooseCarModel> carList) {
        this.carList = carList;
    }
}
