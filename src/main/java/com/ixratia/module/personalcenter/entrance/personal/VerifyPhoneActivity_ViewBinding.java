/*
 * Wires VerifyPhoneActivity's view fields to the views in its layout and routes the back image's
 * clicks to onImgBackClicked. unbind undoes all of it. Each lookup is the required kind, which
 * throws if the ID is absent or the view has the wrong type, naming the field in the message.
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

public class VerifyPhoneActivity_ViewBinding implements Unbinder {
  private VerifyPhoneActivity target;

  /**
   * Kept apart from target.imgBack so unbind can still clear its listener after the target's
   * fields are nulled.
   */
  private View imgBackView;

  @UiThread
  public VerifyPhoneActivity_ViewBinding(final VerifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.wbIvIndicator = Utils.findRequiredViewAsType(source, ViewIds.wb_iv_indicator, "field 'wbIvIndicator'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, ViewIds.main_title, "field 'mainTitle'", TextView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, ViewIds.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtVerifyCode = Utils.findRequiredViewAsType(source, ViewIds.edt_verify_code, "field 'edtVerifyCode'", EditText.class);
    target.sendVerifyCode = Utils.findRequiredViewAsType(source, ViewIds.send_verify_code, "field 'sendVerifyCode'", TextView.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, ViewIds.btn_commit, "field 'btnCommit'", Button.class);
    // Looked up as a plain View first, because the same view both fills imgBack and receives the
    // click listener.
    view = Utils.findRequiredView(source, ViewIds.imgBack, "field 'imgBack' and method 'onImgBackClicked'");
    target.imgBack = Utils.castView(view, ViewIds.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap triggers back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImgBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyPhoneActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding no longer holds the activity.
    this.target = null;

    target.wbIvIndicator = null;
    target.mainTitle = null;
    target.edtPhone = null;
    target.edtVerifyCode = null;
    target.sendVerifyCode = null;
    target.btnCommit = null;
    target.imgBack = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
