/*
 * Connects the activity's fields and click handlers to views found by resource id, and undoes that
 * again. The constructor looks up each required view in source, casts it to the field type and
 * stores it on the target. For clickable views it attaches a debouncing listener that calls the
 * matching public method on the activity. unbind clears every field and listener the constructor
 * set, so the order is one constructor call followed by at most one unbind.
 */
package com.ixratia.module.asset.settle.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sz.ucar.library.uploadimage.UploadImageView;
import com.ixratia.module.asset.common.widget.ClearableEditText;

public class SettleFinishActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which marks the binding as released.
   */
  private SettleFinishActivity target;

  /**
   * This and the other View fields are kept only so unbind can detach the listeners the
   * constructor attached.
   */
  private View exampleLayoutView;

  private View registrationDateView;

  private View clearPurchaseDateView;

  private View exampleShowView;

  private View submitView;

  private View purchaseTaxDateLayoutView;

  private View yesSelectorView;

  private View noSelectorView;

  @UiThread
  public SettleFinishActivity_ViewBinding(SettleFinishActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing, so every view
    // named here must exist in the content layout.
    view = Utils.findRequiredView(source, ViewIds.example_layout, "field 'exampleLayout' and method 'closeExample'");
    target.exampleLayout = Utils.castView(view, ViewIds.example_layout, "field 'exampleLayout'", RelativeLayout.class);
    exampleLayoutView = view;
    // A tap anywhere on the example overlay closes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeExample();
      }
    });
    target.registrationImage = Utils.findRequiredViewAsType(source, ViewIds.registration_image_view, "field 'registrationImage'", UploadImageView.class);
    target.drivingImage = Utils.findRequiredViewAsType(source, ViewIds.driving_image_view, "field 'drivingImage'", UploadImageView.class);
    target.vehicleNoEt = Utils.findRequiredViewAsType(source, ViewIds.vehicle_no_et, "field 'vehicleNoEt'", ClearableEditText.class);
    view = Utils.findRequiredView(source, ViewIds.registration_date_tv, "field 'registrationDateTv' and method 'showRegistrationTimePicker'");
    target.registrationDateTv = Utils.castView(view, ViewIds.registration_date_tv, "field 'registrationDateTv'", TextView.class);
    registrationDateView = view;
    // The debouncing listener keeps a quick double tap from opening two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showRegistrationTimePicker();
      }
    });
    target.registrationNoEt = Utils.findRequiredViewAsType(source, ViewIds.registration_no_et, "field 'registrationNoEt'", ClearableEditText.class);
    // purchaseTaxDateTv has no listener of its own; taps on the surrounding
    // purchase_tax_date_layout open its picker.
    target.purchaseTaxDateTv = Utils.findRequiredViewAsType(source, ViewIds.purchase_tax_date_tv, "field 'purchaseTaxDateTv'", TextView.class);
    // The yes and no marks are bound only as images, and their clicks come from
    // yes_selector_layout and no_selector_layout below.
    target.yesSelectorImage = Utils.findRequiredViewAsType(source, ViewIds.yes_selector, "field 'yesSelectorImage'", ImageView.class);
    target.noSelectorImage = Utils.findRequiredViewAsType(source, ViewIds.no_selector, "field 'noSelectorImage'", ImageView.class);
    target.purchaseTaxFeeEt = Utils.findRequiredViewAsType(source, ViewIds.purchase_tax_fee_et, "field 'purchaseTaxFeeEt'", ClearableEditText.class);
    target.vehicleNoFeeEt = Utils.findRequiredViewAsType(source, ViewIds.vehicle_no_fee_et, "field 'vehicleNoFeeEt'", ClearableEditText.class);
    view = Utils.findRequiredView(source, ViewIds.clear_purchase_date_bt, "field 'clearPurchaseDateBt' and method 'clearPurchaseDate'");
    target.clearPurchaseDateBt = Utils.castView(view, ViewIds.clear_purchase_date_bt, "field 'clearPurchaseDateBt'", TextView.class);
    clearPurchaseDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearPurchaseDate();
      }
    });
    // Views bound only for a click get no field on the target; the example link, submit button and
    // date layouts are held only here.
    view = Utils.findRequiredView(source, ViewIds.example_show_tv, "method 'showExample'");
    exampleShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showExample();
      }
    });
    view = Utils.findRequiredView(source, ViewIds.submit_button, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, ViewIds.purchase_tax_date_layout, "method 'showPurchaseTaxDateTimePicker'");
    purchaseTaxDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPurchaseTaxDateTimePicker();
      }
    });
    view = Utils.findRequiredView(source, ViewIds.yes_selector_layout, "method 'selectorYesClick'");
    yesSelectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectorYesClick();
      }
    });
    view = Utils.findRequiredView(source, ViewIds.no_selector_layout, "method 'selectorNoClick'");
    noSelectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectorNoClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettleFinishActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.exampleLayout = null;
    target.registrationImage = null;
    target.drivingImage = null;
    target.vehicleNoEt = null;
    target.registrationDateTv = null;
    target.registrationNoEt = null;
    target.purchaseTaxDateTv = null;
    target.yesSelectorImage = null;
    target.noSelectorImage = null;
    target.purchaseTaxFeeEt = null;
    target.vehicleNoFeeEt = null;
    target.clearPurchaseDateBt = null;

    // Detaching the listeners releases the anonymous handlers, which hold the target.
    exampleLayoutView.setOnClickListener(null);
    exampleLayoutView = null;
    registrationDateView.setOnClickListener(null);
    registrationDateView = null;
    clearPurchaseDateView.setOnClickListener(null);
    clearPurchaseDateView = null;
    exampleShowView.setOnClickListener(null);
    exampleShowView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    purchaseTaxDateLayoutView.setOnClickListener(null);
    purchaseTaxDateLayoutView = null;
    yesSelectorView.setOnClickListener(null);
    yesSelectorView = null;
    noSelectorView.setOnClickListener(null);
    noSelectorView = null;
  }
}
