/*
 * Binds the five views of the oil mileage confirm layout into the activity's fields and clears
 * them again. The constructor looks up each view by id in source and casts it, and unbind sets the
 * same fields to null. unbind may run only once per binding.
 */
package com.renbeto.component.bizbase.oilmileageconfirm;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.drawable.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbeto.component.bizbase.oilmileageconfirm.widget.OilMileageLayout;
import com.renbeto.component.bizbase.oilmileageconfirm.widget.VehicleOperationLayout;

/**
 * desc: 油里程上传
 */
public class OilMileageConfirmActivity_ViewBinding implements Unbinder {
  private OilMileageConfirmActivity target;

  @UiThread
  public OilMileageConfirmActivity_ViewBinding(OilMileageConfirmActivity target, View source) {
    this.target = target;

    // Butterknife's findRequiredViewAsType throws if a view is missing or has another type, so the
    // layout must contain all five ids.
    target.mVehicleOperateLayout = Utils.findRequiredViewAsType(source, ViewIds.cl_vehicle_operate, "field 'mVehicleOperateLayout'", ConstraintLayout.class);
    target.mVehicleOperation = Utils.findRequiredViewAsType(source, ViewIds.vehicle_operation, "field 'mVehicleOperation'", VehicleOperationLayout.class);
    target.mOilMileage = Utils.findRequiredViewAsType(source, ViewIds.oil_mileage, "field 'mOilMileage'", OilMileageLayout.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, ViewIds.tv_submit, "field 'mTvSubmit'", TextView.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, ViewIds.et_remark, "field 'mEtRemark'", EditText.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    OilMileageConfirmActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so the binding no longer holds the activity.
    this.target = null;

    target.mVehicleOperateLayout = null;
    target.mVehicleOperation = null;
    target.mOilMileage = null;
    target.mTvSubmit = null;
    target.mEtRemark = null;
  }
}
