/*
 * Connects UserLoginActivity to its layout. The constructor looks up eight required views by id
 * and stores them in the activity's fields. Five of them get debounced click listeners that call
 * the matching on...Clicked method; tvTitle only gets its field. unbind clears every field and
 * listener and may run only once.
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

public class UserLoginActivity_ViewBinding implements Unbinder {
  /**
   * The target is set to null after unbind, which marks the binding as released.
   */
  private UserLoginActivity target;

  /**
   * These five views are kept so unbind can detach their click listeners.
   */
  private View tvForgetPasswordView;

  private View tvLoginTargetView;

  private View btnLoginView;

  private View tvProtocolAgreementView;

  private View tvProtocolPrivacyView;

  @UiThread
  public UserLoginActivity_ViewBinding(final UserLoginActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type throws, and the quoted text names the field in
    // the message.
    target.edtAccount = Utils.findRequiredViewAsType(source, Id.edt_account, "field 'edtAccount'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, Id.edt_password, "field 'edtPassword'", EditText.class);
    view = Utils.findRequiredView(source, Id.tv_forget_password, "field 'tvForgetPassword' and method 'onTvForgetPasswordClicked'");
    target.tvForgetPassword = Utils.castView(view, Id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    tvForgetPasswordView = view;
    // The debouncing listener ignores clicks until its posted re-enable runs. The forget-password,
    // login and protocol handlers also check ClickThrottle on their own.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvForgetPasswordClicked();
      }
    });
    view = Utils.findRequiredView(source, Id.tv_login_target, "field 'tvLoginTarget' and method 'onTvLoginTargetClicked'");
    target.tvLoginTarget = Utils.castView(view, Id.tv_login_target, "field 'tvLoginTarget'", TextView.class);
    tvLoginTargetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvLoginTargetClicked();
      }
    });
    view = Utils.findRequiredView(source, Id.btn_login, "field 'btnLogin' and method 'onBtnLoginClicked'");
    target.btnLogin = Utils.castView(view, Id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, Id.tv_protocol_agreement, "field 'tvProtocolAgreement' and method 'onTvProtocolAgreementClicked'");
    target.tvProtocolAgreement = Utils.castView(view, Id.tv_protocol_agreement, "field 'tvProtocolAgreement'", TextView.class);
    tvProtocolAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvProtocolAgreementClicked();
      }
    });
    view = Utils.findRequiredView(source, Id.tv_protocol_privacy, "field 'tvProtocolPrivacy' and method 'onTvProtocolPrivacyClicked'");
    target.tvProtocolPrivacy = Utils.castView(view, Id.tv_protocol_privacy, "field 'tvProtocolPrivacy'", TextView.class);
    tvProtocolPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvProtocolPrivacyClicked();
      }
    });
    // The title gets no listener here; its long-press handler is set in initView only when
    // EnvConfig is enabled.
    target.tvTitle = Utils.findRequiredViewAsType(source, Id.main_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLoginActivity target = this.target;
    // A repeated unbind throws rather than dereferencing the already-cleared views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtAccount = null;
    target.edtPassword = null;
    target.tvForgetPassword = null;
    target.tvLoginTarget = null;
    target.btnLogin = null;
    target.tvProtocolAgreement = null;
    target.tvProtocolPrivacy = null;
    target.tvTitle = null;

    // Detaching each listener keeps the views from holding the activity once it is unbound.
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
    tvLoginTargetView.setOnClickListener(null);
    tvLoginTargetView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvProtocolAgreementView.setOnClickListener(null);
    tvProtocolAgreementView = null;
    tvProtocolPrivacyView.setOnClickListener(null);
    tvProtocolPrivacyView = null;
  }
}
