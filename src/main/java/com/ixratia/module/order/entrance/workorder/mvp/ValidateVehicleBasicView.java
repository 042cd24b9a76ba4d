/*
 * Marks views served by ValidateVehicleHttpPresenter; adds nothing to ValidateVehicleView.
 */
package com.ixratia.module.order.entrance.workorder.mvp;

public interface ValidateVehicleBasicView extends ValidateVehicleView {
}
