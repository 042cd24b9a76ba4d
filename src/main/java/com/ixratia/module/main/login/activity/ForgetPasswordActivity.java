/*
 * Collects an account name for password recovery and hands it to ForgetPasswordPresenter, which
 * reports success through onAccountValidated. The commit button is enabled only while the account
 * field holds text. On success the page routes to the set-new-password screen with the returned
 * security phone and closes itself. For account type 2, the tip is hidden and the hint and button
 * text are changed. ForgetPasswordActivity_ViewBinding fills the view fields and calls
 * onBtnCommitClicked and onImgBackClicked on clicks.
 */
package com.ixratia.module.main.login.activity;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.login.contract.ValidateAccountView;
import app.login.presenter.ForgetPasswordPresenter;
import app.res.anim.Layout;
import app.res2.StringResources;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixratia.module.main.login.mapi.ValidateAccountResponse;
import com.renbeto.component.base.activity.BaseMvpFragmentActivity;
import com.renbeto.component.base.common.watcher.SimpleTextWatcher;
import com.renbeto.component.bizbase.user.UserInfoManager;

public class ForgetPasswordActivity extends BaseMvpFragmentActivity<ForgetPasswordPresenter> implements ValidateAccountView {

    /**
     * These view fields are set by ForgetPasswordActivity_ViewBinding and set back to null by its
     * unbind, so they are only usable while the binding is in place.
     */
    EditText edtAccount;
    Button btnCommit;

    TextView tvTip;

    @Override
    public int getLayoutId() {
        return Layout.main_forget_password_activity;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View rootView) {
        // account type 2 is the franchisee account
        if (UserInfoManager.getAccountType() == 2) {
            // INVISIBLE hides the tip but keeps its space in the layout, so the fields below do
            // not shift.
            tvTip.setVisibility(View.INVISIBLE);
            edtAccount.setHint(StringResources.main_forget_hint_account_franchisee);
            btnCommit.setText(StringResources.main_forget_next);
        }


        // Disables the button for an empty field and enables it for any text: "" gives false and
        // "a" gives true.
        edtAccount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                btnCommit.setEnabled(!s.toString().isEmpty());
            }
        });
        // Setting text fires the watcher above, so the button's enabled state matches the empty
        // field from the start.
        edtAccount.setText("");
    }

    @Override
    public void onPageCreated(Context context) {

    }

    public void onBtnCommitClicked() {
        // The raw field text is sent without trimming, so leading or trailing spaces reach the
        // presenter.
        getPresenter().validateAccount(edtAccount.getText().toString());
    }

    @Override
    public void onAccountValidated(ValidateAccountResponse response) {
        // The receiving page reads the route path and the "type" and "phone" extras, so changing
        // any of them breaks that hand-off.
        Postcard postcard = ARouter.getInstance().build("/pc/setnewpwd");
        postcard.withInt("type", 1);
        postcard.withString("phone", response.getSecurityTelephone());
        postcard.navigation(context);
        // Finishing means Back from the next page skips this screen.
        finish();
    }

    @Override
    public ForgetPasswordPresenter createPresenter() {
        return new ForgetPasswordPresenter(this, this);
    }

    public void onImgBackClicked() {
        onBackPressed();
    }
}
