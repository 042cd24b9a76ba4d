/*
 * Login screen reachable through the "/main/login" route. It switches between two account types
 * driven by LoginPresenter, which reports the active type through onLoginTypeChanged. The login
 * button stays enabled only while both fields hold text. On success it opens HomeActivity,
 * forwards any push launch data, and finishes. UserLoginActivity_ViewBinding fills the view fields
 * and sends the five clicks to the on...Clicked methods.
 */
package com.ixratia.module.main.login.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.interact.InteractManager;
import app.log.AppLogger;
import app.login.contract.LoginView;
import app.login.presenter.LoginPresenter;
import app.res2.Id;
import app.res.anim.Layout;
import app.res2.StringResources;
import app.upgrade.CheckUpgradeUtil;
import app.util.KeyboardUtils;

import com.ixratia.module.main.debug.HostListActivity;
import com.ixratia.module.main.home.activity.HomeActivity;
import com.renbeto.component.base.activity.BaseMvpFragmentActivity;
import com.renbeto.component.base.evnconfig.EnvConfig;
import com.renbeto.component.base.utils.ClickThrottle;
import com.renbeto.component.bizbase.user.UserInfoManager;
import com.renbeto.component.bizbase.webview.CommonWebViewActivity;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/main/login")
public class UserLoginActivity extends BaseMvpFragmentActivity<LoginPresenter> implements LoginView {
    /**
     * These fields are set by UserLoginActivity_ViewBinding and cleared by its unbind.
     */
    EditText edtAccount;
    EditText edtPassword;
    TextView tvForgetPassword;
    TextView tvLoginTarget;
    Button btnLogin;
    TextView tvProtocolAgreement;
    TextView tvProtocolPrivacy;
    TextView tvTitle;

    @Override
    public int getLayoutId() {
        return Layout.main_login_activity;
    }

    @Override
    public void initData() {

    }

    @Override
    public String getUsername() {
        // The name is trimmed here, but login receives the untrimmed field text.
        return edtAccount.getText().toString().trim();
    }

    @Override
    public void onLoginSuccess() {
        Intent intent = new Intent(this, HomeActivity.class);
        // Push extras are forwarded only when this screen was itself opened with init_from_push
        // true; otherwise HomeActivity starts without them.
        if(this.getIntent().getBooleanExtra("init_from_push", false)){
            intent.putExtra("init_from_push", true);
            intent.putExtra("init_push_data", this.getIntent().getSerializableExtra("init_push_data"));
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void onPageCreated(Context context) {
        CheckUpgradeUtil.handleResult(this, Id.upgrade_fragment_container);

        // The isStarted check keeps location reporting from being started again each time this
        // page is created.
        if (!InteractManager.getInstance().isStarted()) {
            InteractManager.getInstance().startLocationAndReport();
        }
    }

    @Override
    public void initView(View rootView) {
        // textChanges emits each field's current text on subscribe, so combineLatest sets the
        // button at once and again on every edit or setText. For example, account "a" with an
        // empty password gives false. The returned Disposable is not kept, so the subscription
        // stays live.
        if (!Observable.combineLatest(
                RxTextView.textChanges(edtAccount),
                RxTextView.textChanges(edtPassword),
                (mobile, password) -> !TextUtils.isEmpty(password) && !TextUtils.isEmpty(mobile))
                .subscribe(aBoolean -> btnLogin.setEnabled(aBoolean))
                .isDisposed()) {
            AppLogger.d("isDisposed false");
        }
        // The long-press shortcut to the host list is attached only when EnvConfig reports it
        // enabled.
        if (EnvConfig.isEnabled()) {
            tvTitle.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    HostListActivity.start(UserLoginActivity.this);
                    return true;
                }
            });
        }

        // Applies the presenter's current type so the hints, prefilled account and password limit
        // match it from the first frame.
        onLoginTypeChanged(getPresenter().getLoginType());
    }

    public void onBtnLoginClicked() {
        // A fast repeat tap returns here, before the keyboard is hidden or a second login request
        // is sent.
        if (ClickThrottle.isFastClick()) {
            return;
        }

        KeyboardUtils.hideSoftInput(this);
        getPresenter().login(edtAccount.getText().toString(), edtPassword.getText().toString());
    }

    public void onTvForgetPasswordClicked() {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        startActivity(new Intent(this, ForgetPasswordActivity.class));
    }

    public void onTvLoginTargetClicked() {
        // No view changes here; hints and fields change only inside onLoginTypeChanged.
        getPresenter().switchLoginType();
    }

    public void onTvProtocolAgreementClicked() {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        // The agreement address is the current environment's wap host plus a fixed fragment path,
        // so it follows environment switches. The privacy page uses a fixed address.
        CommonWebViewActivity.start(this, getResources().getString(StringResources.main_login_protocol_agreement_title),
                EnvConfig.getEnvironment().getWapUrlHost() + "operate.do#/userservice");
    }

    public void onTvProtocolPrivacyClicked() {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        CommonWebViewActivity.start(this, getResources().getString(StringResources.main_login_protocol_privacy_title), "https://test.example/privacystatement");
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(this, this);
    }

    @Override
    public void onLoginTypeChanged(int type) {
        // Each type prefills the account with that type's stored user name and caps the password
        // length: 50 characters for type 1, 20 otherwise.
        int filterLength;
        // type 1 is the UCAR account login, anything else the franchisee login
        if (type == 1) {
            edtAccount.setHint(StringResources.main_login_hint_account_ucar);
            edtAccount.setText(UserInfoManager.getRenbetoUserName());
            edtPassword.setHint(StringResources.main_login_hint_pwd_ucar);
            tvLoginTarget.setText(StringResources.main_login_franchisee);
            filterLength = 50;
        } else {
            edtAccount.setHint(StringResources.main_login_hint_account_franchisee);
            edtAccount.setText(UserInfoManager.getFranchiseeUserName());
            edtPassword.setHint(StringResources.main_login_hint_pwd_franchisee);
            tvLoginTarget.setText(StringResources.main_login_ucar);
            filterLength = 20;
        }
        // A LengthFilter limits only new input and does not cut existing text, so the password is
        // cleared first. Clearing also disables login through the combined watcher until a
        // password is typed again.
        edtPassword.setText("");
        edtPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(filterLength)});
    }
}
