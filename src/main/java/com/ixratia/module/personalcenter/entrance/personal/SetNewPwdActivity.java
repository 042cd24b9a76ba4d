/*
 * Screen for setting a new password with a phone number, a verification code and the new password.
 * The presenter sends code requests and the final SetNewPwdRequest; onData and onSuccess react to
 * its results. A static send time, shared by every instance in the process, lets a recreated
 * screen resume the 60-second resend countdown. The verify type from the launching intent decides
 * what happens after a successful reset.
 */
package com.ixratia.module.personalcenter.entrance.personal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;
import com.ixratia.module.personalcenter.entrance.personal.account.SetNewPwdPresenter;
import com.ixratia.module.personalcenter.entrance.personal.mapi.SetNewPwdRequest;
import com.renbeto.component.base.activity.BaseMvpFragmentActivity;
import com.renbeto.component.bizbase.user.UserInfoManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import app.dialog.ThemedDialogBuilder;
import app.ui.state.StateToggle;
import app.ui.state.Transaction;
import com.renbeto.component.R;
import app.util.KeyboardUtils;
import app.toast.ToastUtils;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Reachable through the /pc/setnewpwd route, or through start() with the "type" and "phone" extras
 * that initData reads.
 */
@Route(path = "/pc/setnewpwd")
public class SetNewPwdActivity extends BaseMvpFragmentActivity<SetNewPwdPresenter> implements Transaction.TransactionCallback {

    /**
     * Length of the resend countdown in milliseconds, 60000 ms or 60 s.
     */
    private static final int TIMER = 60000;
    ImageView wbIvIndicator;
    TextView mainTitle;
    EditText edtPhone;
    EditText edtVerifyCode;
    TextView sendVerifyCode;
    EditText edtPassword;
    TextView tvTip;
    Button btnCommit;
    ImageView imgBack;
    ImageButton hidePwd;
    /**
     * Static, so it outlives a single activity instance. At its starting value of 0 the elapsed
     * time is huge, so no countdown resumes.
     */
    private static long lastSendTime = 0;
    /**
     * Read from the "type" extra, with 0 when absent. It is passed to the presenter and the
     * request, and after success the value 1 finishes the screen while any other value logs out.
     */
    private int verifyType;
    private Disposable timerDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.pc_activity_set_new_password;
    }

    /**
     * From an Activity the screen starts for result with request code 9; from any other Context it
     * starts without a result.
     */
    public static void start(Context context, String phone, int type) {
        Intent intent = new Intent(context, SetNewPwdActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("phone", phone);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 9);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    public void initData() {
        // The phone goes into the presenter here, and initView later copies it from the presenter
        // into edtPhone.
        verifyType = getIntent().getIntExtra("type", 0);
        String phone = getIntent().getStringExtra("phone");
        getPresenter().setPhone(phone);
        getPresenter().setCodeType(verifyType);
    }

    @Override
    public void onData(Object reponse) {
        // Records the send time so that a later instance can work out how much of the 60 s
        // remains, then starts the full countdown.
        lastSendTime = System.currentTimeMillis();
        ToastUtils.showSuccessResource(this, R.string.pc_has_send_verify_code, false);
        startCountDown(TIMER);
    }

    @Override
    public void initView(View rootView) {
        // combineLatest waits until each of the three text streams has emitted; RxBinding emits
        // the current text on subscribe, so the button's state is set at once. It is enabled only
        // while all three fields are non-empty.
        Observable.combineLatest(RxTextView.textChanges(edtPhone), RxTextView.textChanges(edtVerifyCode), RxTextView.textChanges(edtPassword),
                (phone, verifyCode, pwd) -> !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(verifyCode) && !TextUtils.isEmpty(pwd)
        ).subscribe(enable -> btnCommit.setEnabled(enable));
        edtPhone.setText(getPresenter().getPhone());
        sendVerifyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().requestVerifyCode(SetNewPwdActivity.this);
            }
        });
        hidePwd.setOnClickListener(v -> {
            // Tapping flips the selection: if the password was plain text it is masked again, and
            // otherwise it is shown.
            boolean selected = hidePwd.isSelected(); //选中表示密码明文
            hidePwd.setSelected(!selected);
            edtPassword.setTransformationMethod(selected ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
        });
        getPresenter().setListener(this);

        long sendTime = SetNewPwdActivity.lastSendTime;
        // For example, a code sent 20 s ago gives 60000 - 20000 = 40000 ms, so the countdown
        // resumes at 40 s.
        long surplusTime = TIMER - (System.currentTimeMillis() - sendTime);
        // RxView.clicks installs its own click listener on sendVerifyCode, which replaces the one
        // set earlier; either way the click asks the presenter for a code.
        RxView.clicks(sendVerifyCode).subscribe(o -> {
            getPresenter().requestVerifyCode(this);
        });

        btnCommit.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(this);
            // Checks the fields in order, phone, then code, then password, and shows a toast for
            // the first empty one only.
            if (TextUtils.isEmpty(edtPhone.getText())) {
                ToastUtils.showResource(edtPhone.getContext(),
                        R.string.pc_please_input_phone, false);
                return;
            }
            if (TextUtils.isEmpty(edtVerifyCode.getText())) {
                ToastUtils.showResource(edtPhone.getContext(),
                        R.string.pc_please_input_verify_code, false);
                return;
            }
            if (TextUtils.isEmpty(edtPassword.getText())) {
                ToastUtils.showResource(edtPhone.getContext(),
                        R.string.pc_please_input_new_pwd, false);
                return;
            }
            getPresenter().setNewPwd(new SetNewPwdRequest(this, edtPhone.getText().toString(),
                    edtPassword.getText().toString(), edtVerifyCode.getText().toString(),
                    verifyType));
        });
        //上次发送验证码后未满一分钟时继续倒计时
        if (surplusTime < TIMER && surplusTime > 0) {
            // The check accepts only the range 0 < surplusTime < 60000 ms, which rules out the 0
            // start value and codes sent a minute or more ago.
            startCountDown(surplusTime);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the interval, which would otherwise keep updating sendVerifyCode after
        // the activity is destroyed.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }

    @Override
    public void onPageCreated(Context context) {
    }


    public void onImgBackClicked() {
        onBackPressed();
    }

    @Override
    public void onSuccess() {
        // The dialog cannot be cancelled, so the positive button is the only way out.
        SZDialog.Builder builder = new ThemedDialogBuilder(this);
        builder.setMessage(R.string.pc_set_pwd_success);
        builder.setPositiveButton(R.string.pc_back_login, (dialog, which) -> {
            dialog.dismiss();
            // Type 1 simply closes this screen; any other type logs the user out.
            if (verifyType == 1) {
                finish();
            } else {
                UserInfoManager.logout();
            }
        });
        SZDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public SetNewPwdPresenter createPresenter() {
        return new SetNewPwdPresenter(this, this);
    }

    private void startCountDown(long surplusTime) {
        // Integer division to whole seconds: 40500 ms gives 40.
        long dTime = surplusTime / 1000;
        String phone = getPresenter().getPhone();
        // Emits dTime once; throttleFirst lets that single value through.
        timerDisposable = Observable.just(dTime)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap((Function<Object, ObservableSource<Boolean>>) aLong -> {
                    // With no phone the chain completes empty, so nothing is disabled and no
                    // countdown runs.
                    if (TextUtils.isEmpty(phone)) {
                        return Observable.empty();
                    } else {
                        return Observable.just(true);
                    }
                })
                .flatMap((Function<Object, ObservableSource<Long>>) aLong -> {
                    // The button is disabled and shows the full dTime before the first tick, which
                    // comes one second later.
                    RxView.enabled(sendVerifyCode).accept(false);
                    RxTextView.text(sendVerifyCode)
                            .accept(sendVerifyCode.getContext().getString(R.string.pc_verify_code_time_format, dTime + "s"));
                    // interval emits 0, 1, 2 and so on, and take keeps dTime of them. The map
                    // turns tick n into dTime - (n + 1), so with dTime 60 the values run 59 down
                    // to 0. Ticks come on the io scheduler and are moved to the main thread for
                    // the UI.
                    return Observable.interval(1, TimeUnit.SECONDS, Schedulers.io())
                            .take(dTime)
                            .map((Function<Long, Long>) aLong1 -> dTime - (aLong1 + 1));
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // The last value, 0, enables the button again and restores its send-code
                        // text.
                        if (aLong == 0) {
                            RxView.enabled(sendVerifyCode).accept(true);
                            RxTextView.text(sendVerifyCode)
                                    .accept(sendVerifyCode.getContext().getText(R.string.pc_send_verify_code));
                        } else {
                            RxTextView.text(sendVerifyCode)
                                    .accept(sendVerifyCode.getContext().getString(R.string.pc_verify_code_time_format, aLong + "s"));
                        }
                    }
                });
    }

    @Override
    public void setLoading(boolean loading) {

    }

    @Override
    public void setCompleted(boolean completed) {
        // StateToggle.apply receives this activity together with the completed flag.
        StateToggle.apply(this, completed);
    }
}
