/*
 * Binds MaintenanceDetailActivity's eleven view fields. The constructor looks up each one by id in
 * source, casts all but picturePanel to their declared widget type, and fails on a missing or
 * mistyped view. unbind() reverses this.
 */
package com.ixratia.module.asset.maintenance.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.library.uploadimage.UploadImageView;

public class MaintenanceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which also makes it the already-unbound flag.
   */
  private MaintenanceDetailActivity target;

  @UiThread
  public MaintenanceDetailActivity_ViewBinding(MaintenanceDetailActivity target, View source) {
    this.target = target;

    // Field names differ from the layout ids: for example, vehicleNumber is read from plate_number
    // and currentCity from location_city. The quoted string is used only in the error message.
    target.vehicleNumber = Utils.findRequiredViewAsType(source, ViewIds.plate_number, "field 'vehicleNumber'", TextView.class);
    target.currentCity = Utils.findRequiredViewAsType(source, ViewIds.location_city, "field 'currentCity'", TextView.class);
    target.currentStore = Utils.findRequiredViewAsType(source, ViewIds.location_store, "field 'currentStore'", TextView.class);
    target.belongCityText = Utils.findRequiredViewAsType(source, ViewIds.belong_city, "field 'belongCityText'", TextView.class);
    target.belongStoreText = Utils.findRequiredViewAsType(source, ViewIds.belong_store, "field 'belongStoreText'", TextView.class);
    target.factoryText = Utils.findRequiredViewAsType(source, ViewIds.factory, "field 'factoryText'", TextView.class);
    target.uploadImageView = Utils.findRequiredViewAsType(source, ViewIds.upload_image_view, "field 'uploadImageView'", UploadImageView.class);
    target.problemDesc = Utils.findRequiredViewAsType(source, ViewIds.problem_desc, "field 'problemDesc'", TextView.class);
    target.applyStoreText = Utils.findRequiredViewAsType(source, ViewIds.apply_store, "field 'applyStoreText'", TextView.class);
    target.applyCityText = Utils.findRequiredViewAsType(source, ViewIds.apply_city, "field 'applyCityText'", TextView.class);
    target.picturePanel = Utils.findRequiredView(source, ViewIds.picture_panel, "field 'picturePanel'");
  }

  /**
   * Clears target first, so a second call throws IllegalStateException. Then it nulls all eleven
   * fields so the activity stops holding its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    MaintenanceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vehicleNumber = null;
    target.currentCity = null;
    target.currentStore = null;
    target.belongCityText = null;
    target.belongStoreText = null;
    target.factoryText = null;
    target.uploadImageView = null;
    target.problemDesc = null;
    target.applyStoreText = null;
    target.applyCityText = null;
    target.picturePanel = null;
  }
}
