/*
 * Base view contract for the validation screens, adding display of loaded data and of an error
 * message to what PageHost declares.
 */
package com.ixratia.module.order.entrance.workorder.mvp;

import app.ui.state.PageHost;

import com.ixratia.module.order.entrance.workorder.validatevehicle.model.ValidateVehicleDataHttpResponse;

public interface ValidateVehicleView extends PageHost {
    void showValidateVehicleData(ValidateVehicleDataHttpResponse response);

    void showError(String error);
}
