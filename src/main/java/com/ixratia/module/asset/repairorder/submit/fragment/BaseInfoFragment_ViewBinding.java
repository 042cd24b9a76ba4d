/*
 * Connects BaseInfoFragment's view fields to the views of an inflated layout, and disconnects them
 * later. The constructor looks up each view by id in source and stores it straight into the
 * fragment's field. unbind nulls the same fields and its own target reference. The constructor is
 * meant to run once per inflated view, and unbind at most once after it.
 */
package com.ixratia.module.asset.repairorder.submit.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.commonsdk.widget.EditTextWithCounter;

public class BaseInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks that the bindings are already cleared.
   */
  private BaseInfoFragment target;

  @UiThread
  public BaseInfoFragment_ViewBinding(BaseInfoFragment target, View source) {
    this.target = target;

    // Each lookup must find a view of the given type under the id; the quoted field name
    // identifies the field in the error raised when it does not.
    target.orderNumberValue = Utils.findRequiredViewAsType(source, ViewIds.order_number_value, "field 'orderNumberValue'", TextView.class);
    target.carNumberValue = Utils.findRequiredViewAsType(source, ViewIds.car_number_value, "field 'carNumberValue'", TextView.class);
    target.carTypeValue = Utils.findRequiredViewAsType(source, ViewIds.car_type_value, "field 'carTypeValue'", TextView.class);
    target.alreadyDistanceValue = Utils.findRequiredViewAsType(source, ViewIds.already_distance_value, "field 'alreadyDistanceValue'", TextView.class);
    target.parkStoreValue = Utils.findRequiredViewAsType(source, ViewIds.park_store_value, "field 'parkStoreValue'", TextView.class);
    target.applyStoreValue = Utils.findRequiredViewAsType(source, ViewIds.apply_store_value, "field 'applyStoreValue'", TextView.class);
    target.createTimeValue = Utils.findRequiredViewAsType(source, ViewIds.create_time_value, "field 'createTimeValue'", TextView.class);
    target.inStoreValue = Utils.findRequiredViewAsType(source, ViewIds.in_store_value, "field 'inStoreValue'", TextView.class);
    target.orderTypeValue = Utils.findRequiredViewAsType(source, ViewIds.order_type_value, "field 'orderTypeValue'", TextView.class);
    target.carFaultDesc = Utils.findRequiredViewAsType(source, ViewIds.car_fault_desc, "field 'carFaultDesc'", TextView.class);
    // The remark input lives under the input_desc id even though the field is named
    // editTextWithCounter.
    target.editTextWithCounter = Utils.findRequiredViewAsType(source, ViewIds.input_desc, "field 'editTextWithCounter'", EditTextWithCounter.class);
    target.factoryName = Utils.findRequiredViewAsType(source, ViewIds.factory_name, "field 'factoryName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseInfoFragment target = this.target;
    // A second unbind throws here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the fragment is no longer held even though
    // its fields are reset through the local copy.
    this.target = null;

    target.orderNumberValue = null;
    target.carNumberValue = null;
    target.carTypeValue = null;
    target.alreadyDistanceValue = null;
    target.parkStoreValue = null;
    target.applyStoreValue = null;
    target.createTimeValue = null;
    target.inStoreValue = null;
    target.orderTypeValue = null;
    target.carFaultDesc = null;
    // After unbind, BaseInfoFragment.getRepairFactoryRemark returns "" because this field is null.
    target.editTextWithCounter = null;
    target.factoryName = null;
  }
}
