/*
 * Extends the base view with the three getters ValidateVehiclePresenter reads when a submit
 * starts: checklist data, oil and mileage, and the user report choice.
 */
package com.ixratia.module.order.entrance.workorder.mvp;

import com.ixratia.module.order.entrance.workorder.validatevehicle.model.UserReportData;
import com.ixratia.module.order.entrance.workorder.validatevehicle.model.ValidateVehicleData;
import com.renbeto.component.bizbase.oilmileageconfirm.model.OilMileageVo;

public interface ValidateVehicleFullView extends ValidateVehicleView {
    ValidateVehicleData getValidateVehicleData();

    OilMileageVo getOilMileageVo();

    UserReportData getUserReportData();
}
