/*
 * Connects a BaseInfoFragment to its inflated layout: the constructor looks up twelve views by id
 * in the source view and stores each, cast to TextView, in the fragment's matching package-private
 * field, and unbind later sets those fields back to null. One instance serves one bind, and unbind
 * may be called only once.
 */
package com.ixratia.module.asset.repairorder.repairdetail.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BaseInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private BaseInfoFragment target;

  @UiThread
  public BaseInfoFragment_ViewBinding(BaseInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not a TextView, naming
    // the quoted field in the message, so a layout change surfaces here at bind time rather than
    // later in showBaseInfo.
    target.orderNumberValue = Utils.findRequiredViewAsType(source, ViewIds.order_number_value, "field 'orderNumberValue'", TextView.class);
    target.carNumberValue = Utils.findRequiredViewAsType(source, ViewIds.car_number_value, "field 'carNumberValue'", TextView.class);
    target.carTypeValue = Utils.findRequiredViewAsType(source, ViewIds.car_type_value, "field 'carTypeValue'", TextView.class);
    target.alreadyDistanceValue = Utils.findRequiredViewAsType(source, ViewIds.already_distance_value, "field 'alreadyDistanceValue'", TextView.class);
    target.createTimeValue = Utils.findRequiredViewAsType(source, ViewIds.create_time_value, "field 'createTimeValue'", TextView.class);
    target.parkStoreValue = Utils.findRequiredViewAsType(source, ViewIds.park_store_value, "field 'parkStoreValue'", TextView.class);
    target.applyStoreValue = Utils.findRequiredViewAsType(source, ViewIds.apply_store_value, "field 'applyStoreValue'", TextView.class);
    target.inStoreValue = Utils.findRequiredViewAsType(source, ViewIds.in_store_value, "field 'inStoreValue'", TextView.class);
    target.orderTypeValue = Utils.findRequiredViewAsType(source, ViewIds.order_type_value, "field 'orderTypeValue'", TextView.class);
    target.carFaultDesc = Utils.findRequiredViewAsType(source, ViewIds.car_fault_desc, "field 'carFaultDesc'", TextView.class);
    target.factoryFaultDesc = Utils.findRequiredViewAsType(source, ViewIds.factory_fault_desc, "field 'factoryFaultDesc'", TextView.class);
    target.factoryName = Utils.findRequiredViewAsType(source, ViewIds.factory_name, "field 'factoryName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies and clears the target first, so a repeated call throws instead of nulling the fields
    // twice; afterwards showBaseInfo must not run.
    BaseInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderNumberValue = null;
    target.carNumberValue = null;
    target.carTypeValue = null;
    target.alreadyDistanceValue = null;
    target.createTimeValue = null;
    target.parkStoreValue = null;
    target.applyStoreValue = null;
    target.inStoreValue = null;
    target.orderTypeValue = null;
    target.carFaultDesc = null;
    target.factoryFaultDesc = null;
    target.factoryName = null;
  }
}
