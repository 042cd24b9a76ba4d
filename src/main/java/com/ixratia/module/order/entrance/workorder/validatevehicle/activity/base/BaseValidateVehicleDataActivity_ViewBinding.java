/*
 * Assigns the base validation activity's eleven view fields from views looked up by id in source,
 * and sets them back to null on unbind. Subclasses and the methods of the base class use these
 * fields directly, so every lookup must succeed for the screen to work.
 */
package com.ixratia.module.order.entrance.workorder.validatevehicle.activity.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.resources2.ViewIdResources;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.module.order.entrance.workorder.validatevehicle.widget.CarDataLayout;
import com.ixratia.module.order.entrance.workorder.validatevehicle.widget.CarUserReportDataLayout;
import com.renbeto.component.bizbase.oilmileageconfirm.widget.OilMileageLayout;

public class BaseValidateVehicleDataActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, held until unbind clears it.
     */
    private BaseValidateVehicleDataActivity target;

    @UiThread
    public BaseValidateVehicleDataActivity_ViewBinding(
            BaseValidateVehicleDataActivity target, View source) {
        this.target = target;

        // validate_data_content is also the container that showInspectionDetail replaces with the
        // inspection fragment.
        target.validateDataContent = Utils.findRequiredViewAsType(source, ViewIdResources.validate_data_content,
                "field 'validateDataContent'", FrameLayout.class);
        target.carUserReportDataLayout = Utils.findRequiredViewAsType(source, ViewIdResources.user_report_layout,
                "field 'carUserReportDataLayout'", CarUserReportDataLayout.class);
        target.carDataLayout = Utils.findRequiredViewAsType(source, ViewIdResources.car_data_layout,
                "field 'carDataLayout'", CarDataLayout.class);
        // oilMileageLayout receives the oil and mileage data, while oilMileageView is the
        // container that showOilMileage shows or hides.
        target.oilMileageLayout = Utils.findRequiredViewAsType(source, ViewIdResources.oil_mileage,
                "field 'oilMileageLayout'", OilMileageLayout.class);
        target.oilMileageView = Utils.findRequiredViewAsType(source, ViewIdResources.ll_oil_mileage,
                "field 'oilMileageView'", LinearLayout.class);
        target.carMaintainMileText = Utils.findRequiredViewAsType(source, ViewIdResources.car_maintain_mile_text,
                "field 'carMaintainMileText'", TextView.class);
        target.carMaintainMileTextTip = Utils.findRequiredViewAsType(source, ViewIdResources.car_maintain_mile_tip,
                "field 'carMaintainMileTextTip'", TextView.class);
        target.carMaintainMileLayout = Utils.findRequiredViewAsType(source, ViewIdResources.car_maintain_layout,
                "field 'carMaintainMileLayout'", LinearLayout.class);
        // bottomLayout is the view toggled by setBottomLayoutVisible.
        target.bottomLayout = Utils.findRequiredViewAsType(source, ViewIdResources.ll_bottom,
                "field 'bottomLayout'", LinearLayout.class);
        // The two bottom buttons use task_detail_one_btn and task_detail_two_btn. Subclasses reach
        // them as carOperateBtn and carRightBtn.
        target.carOperateBtn = Utils.findRequiredViewAsType(source, ViewIdResources.task_detail_one_btn,
                "field 'carOperateBtn'", TextView.class);
        target.carRightBtn = Utils.findRequiredViewAsType(source, ViewIdResources.task_detail_two_btn,
                "field 'carRightBtn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because target is cleared before the eleven fields are nulled.
        BaseValidateVehicleDataActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.validateDataContent = null;
        target.carUserReportDataLayout = null;
        target.carDataLayout = null;
        target.oilMileageLayout = null;
        target.oilMileageView = null;
        target.carMaintainMileText = null;
        target.carMaintainMileTextTip = null;
        target.carMaintainMileLayout = null;
        target.bottomLayout = null;
        target.carOperateBtn = null;
        target.carRightBtn = null;
    }
}
