/*
 * Presenter for the vehicle-validation fragment. It adds no behaviour beyond its base class, and
 * the fragment links to it through attachView.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.validatevehicle.presenter;

import app.mvp.presenter.BasePresenter;

import com.ixratia.module.order.entrance.workorder.taskdetail.validatevehicle.ValidateVehicleFragment;
import com.ixratia.module.order.entrance.workorder.taskdetail.validatevehicle.view.ValidateVehicleView;

public class ValidateVehiclePresenter extends BasePresenter<ValidateVehicleView> {

  /**
   * Calls getBaseActivity on the fragment but keeps nothing. The view reference arrives later
   * through attachView.
   */
  public ValidateVehiclePresenter(ValidateVehicleFragment fragment) {
    fragment.getBaseActivity();
  }

}
