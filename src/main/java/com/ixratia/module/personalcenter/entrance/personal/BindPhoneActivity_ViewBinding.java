/*
 * Finds BindPhoneActivity's seven view fields by id under the given root view and assigns them. A
 * debouncing listener sends taps on the back image to onImgBackClicked. unbind clears the fields
 * and removes that listener.
 */
package com.ixratia.module.personalcenter.entrance.personal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.strings.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * Kept separately from target.imgBack so that unbind can still remove the listener after the
   * activity's fields are nulled.
   */
  private View imgBackView;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.wbIvIndicator = Utils.findRequiredViewAsType(source, ViewIds.wb_iv_indicator, "field 'wbIvIndicator'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, ViewIds.main_title, "field 'mainTitle'", TextView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, ViewIds.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtVerifyCode = Utils.findRequiredViewAsType(source, ViewIds.edt_verify_code, "field 'edtVerifyCode'", EditText.class);
    target.sendVerifyCode = Utils.findRequiredViewAsType(source, ViewIds.send_verify_code, "field 'sendVerifyCode'", TextView.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, ViewIds.btn_commit, "field 'btnCommit'", Button.class);
    // The view is first found as a plain View because the same object becomes imgBack through
    // castView and also receives the click listener.
    view = Utils.findRequiredView(source, ViewIds.imgBack, "field 'imgBack' and method 'onImgBackClicked'");
    target.imgBack = Utils.castView(view, ViewIds.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener ignores taps that come right after an accepted one, so a quick
    // double tap runs onImgBackClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onImgBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wbIvIndicator = null;
    target.mainTitle = null;
    target.edtPhone = null;
    target.edtVerifyCode = null;
    target.sendVerifyCode = null;
    target.btnCommit = null;
    target.imgBack = null;

    // Removing the listener drops the reference it holds to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
