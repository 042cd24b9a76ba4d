/*
 * Marker view contract for the vehicle-validation presenter, with no methods of its own.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.validatevehicle.view;

import app.mvp.presenter.MvpView;

public interface ValidateVehicleView extends MvpView {

}
