/*
 * Declares what a new-order form section must provide: its Android view, a way to fill itself from
 * a CarBean, and a step that writes its inputs into a CreateNewOrderRequest.
 */
package com.ixratia.module.order.entrance.workorder.contract;

import android.view.View;

import com.ixratia.module.order.entrance.workorder.car.mapi.CarBean;
import com.ixratia.module.order.entrance.workorder.mapi.CreateNewOrderRequest;

public interface NewOrderView {
    View getView();

    void bindCar(CarBean car);

    CreateNewOrderRequest applyRequest(CreateNewOrderRequest request);
}
