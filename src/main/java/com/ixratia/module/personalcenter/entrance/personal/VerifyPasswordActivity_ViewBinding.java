/*
 * Binds VerifyPasswordActivity's input and commit-button fields and attaches click handlers for
 * the commit and back views, which call onBtnCommitClicked and onImgBackClicked. unbind clears the
 * fields and listeners, and a second call throws.
 */
package com.ixratia.module.personalcenter.entrance.personal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.strings.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VerifyPasswordActivity_ViewBinding implements Unbinder {
  private VerifyPasswordActivity target;

  /**
   * Kept only so unbind can remove the listeners; imgBack has no matching field on the activity.
   */
  private View commitButtonView;
  private View imgBackView;

  @UiThread
  public VerifyPasswordActivity_ViewBinding(final VerifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.edtInput = Utils.findRequiredViewAsType(source, ViewIds.input, "field 'edtInput'", EditText.class);
    view = Utils.findRequiredView(source, ViewIds.btn_commit, "field 'btnCommit' and method 'onBtnCommitClicked'");
    target.btnCommit = Utils.castView(view, ViewIds.btn_commit, "field 'btnCommit'", Button.class);
    commitButtonView = view;
    // DebouncingOnClickListener drops rapid repeated taps, which limits duplicate verify requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnCommitClicked();
      }
    });
    view = Utils.findRequiredView(source, ViewIds.imgBack, "method 'onImgBackClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onImgBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtInput = null;
    target.btnCommit = null;

    // Removing the listeners drops the anonymous classes' references to the target activity.
    commitButtonView.setOnClickListener(null);
    commitButtonView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
