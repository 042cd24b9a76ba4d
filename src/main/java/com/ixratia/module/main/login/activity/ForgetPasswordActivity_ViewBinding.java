/*
 * Connects ForgetPasswordActivity to its inflated layout. The constructor looks up each required
 * view by id and stores it in the activity's fields. It attaches debounced click listeners that
 * call onBtnCommitClicked and onImgBackClicked. unbind undoes all of this and may run only once.
 */
package com.ixratia.module.main.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res2.Id;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * The target is set to null by unbind, and that null is how a second unbind is detected.
   */
  private ForgetPasswordActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners even after the
   * activity's fields are cleared.
   */
  private View btnCommitView;

  private View imgBackView;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type throws, and the quoted description names the field
    // in that error.
    target.edtAccount = Utils.findRequiredViewAsType(source, Id.edt_account, "field 'edtAccount'", EditText.class);
    view = Utils.findRequiredView(source, Id.btn_commit, "field 'btnCommit' and method 'onBtnCommitClicked'");
    target.btnCommit = Utils.castView(view, Id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    // The debouncing listener drops a second click that arrives before its posted re-enable runs,
    // so a double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnCommitClicked();
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, Id.tv_tip, "field 'tvTip'", TextView.class);
    // The back image is looked up only to attach a click; the activity has no field for it.
    view = Utils.findRequiredView(source, Id.imgBack, "method 'onImgBackClicked'");
    imgBackView = view;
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
    ForgetPasswordActivity target = this.target;
    // A second call fails fast instead of working on already-cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtAccount = null;
    target.btnCommit = null;
    target.tvTip = null;

    // Removing the listeners keeps the views from holding the activity after unbinding.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
