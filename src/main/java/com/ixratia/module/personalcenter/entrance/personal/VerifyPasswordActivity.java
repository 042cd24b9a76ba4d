/*
 * Screen where the user re-enters their account password before a phone is bound. Typing enables
 * the commit button, and committing sends the text to VerifyPwdPresenter as a VerifyPwdRequest.
 * The presenter gets this activity as its listener through setListener. Of the TransactionCallback
 * methods, only onSuccess acts: it opens BindPhoneActivity.
 */
package com.ixratia.module.personalcenter.entrance.personal;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.util.KeyboardUtils;
import app.toast.ToastUtils;
import app.ui.state.Transaction;
import app.res.anim.Layout;
import app.res.strings.StringIds;

import com.ixratia.module.personalcenter.entrance.personal.account.VerifyPwdPresenter;
import com.ixratia.module.personalcenter.entrance.personal.mapi.VerifyPwdRequest;
import com.renbeto.component.base.activity.BaseMvpFragmentActivity;
import com.renbeto.component.base.common.watcher.SimpleTextWatcher;

public class VerifyPasswordActivity
    extends BaseMvpFragmentActivity<VerifyPwdPresenter>
    implements
    Transaction.TransactionCallback {

  /**
   * Assigned by VerifyPasswordActivity_ViewBinding and set back to null by its unbind.
   */
  EditText edtInput;
  Button btnCommit;

  public static void start(Context context) {
    Intent starter = new Intent(context, VerifyPasswordActivity.class);
    context.startActivity(starter);
  }

  @Override public int getLayoutId() {
    return Layout.pc_activity_verify_password;
  }

  @Override public void initData() {
    getPresenter().setListener(this);
  }

  @Override public void initView(View source) {
    edtInput.addTextChangedListener(new SimpleTextWatcher() {
      @Override public void afterTextChanged(Editable s) {
        btnCommit.setEnabled(!s.toString().isEmpty());
      }
    });
    // Setting empty text fires afterTextChanged, which disables btnCommit until something is
    // typed.
    edtInput.setText("");
  }

  @Override public VerifyPwdPresenter createPresenter() {
    return new VerifyPwdPresenter(this, this);
  }

  @Override public void onPageCreated(Context mContext) {

  }

  public void onBtnCommitClicked() {
    KeyboardUtils.hideSoftInput(this);
    // Empty input only shows a toast; no request is sent.
    if (TextUtils.isEmpty(edtInput.getText().toString())) {
      ToastUtils.showResource(edtInput.getContext(), StringIds.pc_please_input_you_account_pwd, false);
    } else {
      getPresenter().verifyPwd(new VerifyPwdRequest(this, edtInput.getText().toString()));
    }
  }

  @Override public void onData(Object data) {

  }

  @Override public void onSuccess() {
    BindPhoneActivity.start(this);
    // Finishing removes this screen, so going back from BindPhoneActivity does not return here.
    this.finish();
  }

  @Override public void setCompleted(boolean completed) {

  }

  @Override public void setLoading(boolean loading) {

  }

  public void onImgBackClicked() {
    this.onBackPressed();
  }
}
