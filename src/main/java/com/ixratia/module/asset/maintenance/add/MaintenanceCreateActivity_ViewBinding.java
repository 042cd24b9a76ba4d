/*
 * Connects MaintenanceCreateActivity's view fields to the views in its layout, ButterKnife-style.
 * The constructor finds each required view by id under source and assigns it straight into the
 * activity, and unbind sets the same fields back to null. The activity must be bound before any of
 * those fields are used.
 */
package com.ixratia.module.asset.maintenance.add;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.commonsdk.widget.EditTextWithCounter;
import com.sz.ucar.library.uploadimage.UploadImageView;

public class MaintenanceCreateActivity_ViewBinding implements Unbinder {
  private MaintenanceCreateActivity target;

  @UiThread
  public MaintenanceCreateActivity_ViewBinding(MaintenanceCreateActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredView throws, naming the field in its message, when the id is
    // absent from the layout.
    target.belongCityPanel = Utils.findRequiredView(source, ViewIds.belong_city_panel, "field 'belongCityPanel'");
    target.belongStorePanel = Utils.findRequiredView(source, ViewIds.belong_store_panel, "field 'belongStorePanel'");
    target.factoryPanel = Utils.findRequiredView(source, ViewIds.factory_panel, "field 'factoryPanel'");
    // The AsType variant also casts the view. Field and id names differ here: vehicleNumber uses
    // plate_number, and currentCity and currentStore use the location ids.
    target.vehicleNumber = Utils.findRequiredViewAsType(source, ViewIds.plate_number, "field 'vehicleNumber'", TextView.class);
    target.currentCity = Utils.findRequiredViewAsType(source, ViewIds.location_city, "field 'currentCity'", TextView.class);
    target.currentStore = Utils.findRequiredViewAsType(source, ViewIds.location_store, "field 'currentStore'", TextView.class);
    target.belongCityText = Utils.findRequiredViewAsType(source, ViewIds.belong_city, "field 'belongCityText'", TextView.class);
    target.belongStoreText = Utils.findRequiredViewAsType(source, ViewIds.belong_store, "field 'belongStoreText'", TextView.class);
    target.factoryText = Utils.findRequiredViewAsType(source, ViewIds.factory, "field 'factoryText'", TextView.class);
    target.uploadImageView = Utils.findRequiredViewAsType(source, ViewIds.upload_image_view, "field 'uploadImageView'", UploadImageView.class);
    // tv_submit is also the id widgetClick checks to call submit.
    target.submitButton = Utils.findRequiredViewAsType(source, ViewIds.tv_submit, "field 'submitButton'", TextView.class);
    target.problemDesc = Utils.findRequiredViewAsType(source, ViewIds.problem_desc, "field 'problemDesc'", EditTextWithCounter.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaintenanceCreateActivity target = this.target;
    // A second unbind call fails here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder drops its own reference before clearing the activity's fields.
    this.target = null;

    target.belongCityPanel = null;
    target.belongStorePanel = null;
    target.factoryPanel = null;
    target.vehicleNumber = null;
    target.currentCity = null;
    target.currentStore = null;
    target.belongCityText = null;
    target.belongStoreText = null;
    target.factoryText = null;
    target.uploadImageView = null;
    target.submitButton = null;
    target.problemDesc = null;
  }
}
