/*
 * Fills the activity's package-visible view fields from a source view by id, and clears them again
 * on unbind. The constructor looks up each view with findRequiredViewAsType, which fails with an
 * error naming the field if the id is absent or the view has another type. The layout must
 * therefore contain all nine ids before any of these fields can be used.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.cardispatch;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources2.ViewIdResources;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbeto.component.bizbase.oilmileageconfirm.widget.OilMileageLayout;
import com.renbeto.component.bizbase.oilmileageconfirm.widget.VehicleOperationLayout;

public class VehicleDispatchConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Set only between binding and unbind; a null value marks the bindings as cleared.
   */
  private VehicleDispatchConfirmActivity target;

  @UiThread
  public VehicleDispatchConfirmActivity_ViewBinding(VehicleDispatchConfirmActivity target,
      View source) {
    this.target = target;

    target.vehicleOperation = Utils.findRequiredViewAsType(source, ViewIdResources.vehicle_operation, "field 'vehicleOperation'", VehicleOperationLayout.class);
    target.oilMileage = Utils.findRequiredViewAsType(source, ViewIdResources.oil_mileage, "field 'oilMileage'", OilMileageLayout.class);
    target.tvTerminateReason = Utils.findRequiredViewAsType(source, ViewIdResources.tv_terminate_reason, "field 'tvTerminateReason'", TextView.class);
    target.reasonArrow = Utils.findRequiredViewAsType(source, ViewIdResources.reason_arrow, "field 'reasonArrow'", ImageView.class);
    target.rlTerminateLayout = Utils.findRequiredViewAsType(source, ViewIdResources.rl_terminate_layout, "field 'rlTerminateLayout'", LinearLayout.class);
    target.otherReasonLayout = Utils.findRequiredViewAsType(source, ViewIdResources.ll_terminate_other_reason, "field 'otherReasonLayout'", LinearLayout.class);
    target.otherReasonTv = Utils.findRequiredViewAsType(source, ViewIdResources.tv_terminate_other_reason_desc, "field 'otherReasonTv'", TextView.class);
    target.btSubmit = Utils.findRequiredViewAsType(source, ViewIdResources.bt_submit, "field 'btSubmit'", Button.class);
    target.carOperateLayout = Utils.findRequiredViewAsType(source, ViewIdResources.cl_vehicle_operate, "field 'carOperateLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleDispatchConfirmActivity target = this.target;
    // A second unbind finds target already null and throws, so unbind may run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity's view fields are null, so activity code that reaches them
    // later will hit a NullPointerException.
    target.vehicleOperation = null;
    target.oilMileage = null;
    target.tvTerminateReason = null;
    target.reasonArrow = null;
    target.rlTerminateLayout = null;
    target.otherReasonLayout = null;
    target.otherReasonTv = null;
    target.btSubmit = null;
    target.carOperateLayout = null;
  }
}
