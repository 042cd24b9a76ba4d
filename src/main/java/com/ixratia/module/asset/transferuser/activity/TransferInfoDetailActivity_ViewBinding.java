/*
 * Connects TransferInfoDetailActivity to its inflated layout. The constructor looks up each view
 * by id, stores it in the matching activity field, and attaches click listeners that forward to
 * updateInfo and enterCarInfo. unbind reverses this by clearing the fields and the listeners, and
 * it may run only once per binding.
 */
package com.ixratia.module.asset.transferuser.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sz.ucar.library.uploadimage.UploadImageView;

public class TransferInfoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; it is null once unbound, which is how a second
   * unbind is detected.
   */
  private TransferInfoDetailActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View updateTvView;

  private View carInfoContainerView;

  @UiThread
  public TransferInfoDetailActivity_ViewBinding(final TransferInfoDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another type makes Butterknife throw
    // here, and the quoted text names the field in that error.
    target.carUrl = Utils.findRequiredViewAsType(source, ViewIds.car_url, "field 'carUrl'", ImageView.class);
    target.carPlateText = Utils.findRequiredViewAsType(source, ViewIds.car_plate_text, "field 'carPlateText'", TextView.class);
    target.carModelText = Utils.findRequiredViewAsType(source, ViewIds.car_model_text, "field 'carModelText'", TextView.class);
    target.carVinText = Utils.findRequiredViewAsType(source, ViewIds.car_vin_text, "field 'carVinText'", TextView.class);
    target.carStationText = Utils.findRequiredViewAsType(source, ViewIds.carstation_text, "field 'carStationText'", TextView.class);
    target.inAddressProvinceTv = Utils.findRequiredViewAsType(source, ViewIds.in_address_province_tv, "field 'inAddressProvinceTv'", TextView.class);
    target.inAddressCountyTv = Utils.findRequiredViewAsType(source, ViewIds.in_address_county_tv, "field 'inAddressCountyTv'", TextView.class);
    target.buyAddressProvinceTv = Utils.findRequiredViewAsType(source, ViewIds.buy_address_province_tv, "field 'buyAddressProvinceTv'", TextView.class);
    target.buyAddressCountyTv = Utils.findRequiredViewAsType(source, ViewIds.buy_address_county_tv, "field 'buyAddressCountyTv'", TextView.class);
    target.buyAddressZoneTv = Utils.findRequiredViewAsType(source, ViewIds.buy_address_zone_tv, "field 'buyAddressZoneTv'", TextView.class);
    target.ownerNameTv = Utils.findRequiredViewAsType(source, ViewIds.owner_name_tv, "field 'ownerNameTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, ViewIds.date_tv, "field 'dateTv'", TextView.class);
    target.invoiceUploadImageView = Utils.findRequiredViewAsType(source, ViewIds.invoice_upload_image_view, "field 'invoiceUploadImageView'", UploadImageView.class);
    target.screenshot122UploadImageView = Utils.findRequiredViewAsType(source, ViewIds.screenshot_112_upload_image_view, "field 'screenshot122UploadImageView'", UploadImageView.class);
    target.registerUploadImageView = Utils.findRequiredViewAsType(source, ViewIds.register_upload_image_view, "field 'registerUploadImageView'", UploadImageView.class);
    target.authorizationUploadImageView = Utils.findRequiredViewAsType(source, ViewIds.authorization_upload_image_view, "field 'authorizationUploadImageView'", UploadImageView.class);
    target.drivingPermitUploadImageView = Utils.findRequiredViewAsType(source, ViewIds.driving_permit_upload_image_view, "field 'drivingPermitUploadImageView'", UploadImageView.class);
    target.othersUploadImageView = Utils.findRequiredViewAsType(source, ViewIds.others_upload_image_view, "field 'othersUploadImageView'", UploadImageView.class);
    // The description names the bound method for the error raised if update_tv is absent.
    view = Utils.findRequiredView(source, ViewIds.update_tv, "method 'updateInfo'");
    updateTvView = view;
    // The debouncing listener drops a click that follows another one in quick succession, so a
    // double tap starts the edit screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.updateInfo(v);
      }
    });
    // Taps on the car info container open the vehicle detail through enterCarInfo, which does not
    // use the clicked view.
    view = Utils.findRequiredView(source, ViewIds.car_info_container, "method 'enterCarInfo'");
    carInfoContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.enterCarInfo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferInfoDetailActivity target = this.target;
    // The target is copied to a local and the field cleared first, so any second call fails here
    // instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to views from the layout.
    target.carUrl = null;
    target.carPlateText = null;
    target.carModelText = null;
    target.carVinText = null;
    target.carStationText = null;
    target.inAddressProvinceTv = null;
    target.inAddressCountyTv = null;
    target.buyAddressProvinceTv = null;
    target.buyAddressCountyTv = null;
    target.buyAddressZoneTv = null;
    target.ownerNameTv = null;
    target.dateTv = null;
    target.invoiceUploadImageView = null;
    target.screenshot122UploadImageView = null;
    target.registerUploadImageView = null;
    target.authorizationUploadImageView = null;
    target.drivingPermitUploadImageView = null;
    target.othersUploadImageView = null;

    // The anonymous listeners capture target, so removing them stops these views from holding the
    // activity through them.
    updateTvView.setOnClickListener(null);
    updateTvView = null;
    carInfoContainerView.setOnClickListener(null);
    carInfoContainerView = null;
  }
}
