/*
 * Screen where the user confirms the account phone number with a verification code before going on
 * to bind a phone. The presenter is seeded with the stored phone, the two text fields gate the
 * commit button, and the send button asks the presenter for a code. The presenter's callbacks
 * drive the rest: onData starts a 60-second resend countdown, and onSuccess opens
 * BindPhoneActivity and closes this screen. The countdown is tied to the static lastSendTime, so a
 * new instance opened within a minute of a send resumes the remaining wait instead of starting
 * with the button enabled.
 */
package com.ixratia.module.personalcenter.entrance.personal;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.toast.ToastUtils;
import app.ui.state.StateToggle;
import app.ui.state.Transaction;
import app.res.anim.Layout;
import app.res.strings.StringIds;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import com.ixratia.module.personalcenter.entrance.personal.account.VerifyPhonePresenter;
import com.ixratia.module.personalcenter.entrance.personal.mapi.VerifyPhoneRequest;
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

public class VerifyPhoneActivity extends BaseMvpFragmentActivity<VerifyPhonePresenter> implements Transaction.TransactionCallback {

    /**
     * These view fields are assigned from the layout by VerifyPhoneActivity_ViewBinding and set
     * back to null when it unbinds.
     */
    ImageView wbIvIndicator;
    TextView mainTitle;
    EditText edtPhone;
    EditText edtVerifyCode;
    TextView sendVerifyCode;
    Button btnCommit;
    ImageView imgBack;

    /**
     * the disposable for count down
     */
    private Disposable countdownDisposable;
    /**
     * Static so it outlives this activity instance. It holds the time of the last successful code
     * send, in epoch milliseconds. 0 means no send yet in this process, which makes the elapsed
     * time huge, so initView skips the countdown.
     */
    private static long lastSendTime = 0;

    public static void start(Context context) {
        Intent intent = new Intent(context, VerifyPhoneActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return Layout.pc_activity_verify_phone;
    }

    @Override
    public void initData() {
        // initView reads this phone back with getPresenter().getPhone() to fill edtPhone, so it
        // needs to be set beforehand.
        getPresenter().setPhone(UserInfoManager.getTel());
    }

    @Override
    public void initView(View view) {

        // Commit is enabled only while both phone and code are non-empty. textChanges emits the
        // current text on subscribe, so combineLatest sets the button state at once and then again
        // on every edit of either field.
        Observable
                .combineLatest(RxTextView.textChanges(edtPhone), RxTextView.textChanges(edtVerifyCode),
                        (phone, verifyCode) -> !TextUtils.isEmpty(verifyCode) && !TextUtils.isEmpty(phone))
                .subscribe(aBoolean -> {
                    btnCommit.setEnabled(aBoolean);

                });
        edtPhone.setText(getPresenter().getPhone());
        sendVerifyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().requestVerifyCode(VerifyPhoneActivity.this);
            }
        });
        // Registers this activity as the presenter's callback listener.
        getPresenter().setListener(this);
        // Worked example: a code sent 15 000 ms ago gives hasCountTime = 60 000 - 15 000 = 45 000,
        // so the countdown resumes at 45 s. With lastSendTime 0 the result is far below zero, and
        // nothing starts.
        long time = System.currentTimeMillis() - lastSendTime;
        long hasCountTime = 60 * 1000 - time;
        // The current field text goes to the presenter before the request, so an edited number
        // replaces the prefilled one. An empty field only shows a warning.
        RxView.clicks(sendVerifyCode).subscribe(o -> {
            String phone = edtPhone.getText().toString();
            getPresenter().setPhone(phone);
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showWarning(edtPhone.getContext(), StringIds.pc_please_input_phone, false);
            } else {
                getPresenter().requestVerifyCode(this);
            }

        });
        // Re-checks both fields even though the button is disabled while either is empty. It then
        // passes the raw, untrimmed text to VerifyPhoneRequest, with this activity as its
        // settable.
        btnCommit.setOnClickListener(v -> {
            if (TextUtils.isEmpty(edtPhone.getText())) {
                ToastUtils.showWarning(edtPhone.getContext(), StringIds.pc_please_input_phone, false);
            } else if (TextUtils.isEmpty(edtVerifyCode.getText())) {
                ToastUtils.showWarning(edtPhone.getContext(), StringIds.pc_please_input_verify_code, false);
            } else {
                VerifyPhoneRequest request = new VerifyPhoneRequest(this, edtPhone.getText().toString(), edtVerifyCode.getText().toString());
                getPresenter().verifyPhone(request);
            }
        });
        // start count down if lastSendTime < 60s
        if ((hasCountTime < 60 * 1000) && (hasCountTime > 0)) {
            startCountdown(hasCountTime);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null until a countdown has started. Disposing stops the interval, so its callbacks no
        // longer touch the views after destruction.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
    }

    /**
     * Bound to imgBack's click by VerifyPhoneActivity_ViewBinding.
     */
    public void onImgBackClicked() {
        onBackPressed();
    }

    @Override
    public void setLoading(boolean isLoading) {
    }

    @Override
    public void setCompleted(boolean isCompleted) {
        StateToggle.apply(this, isCompleted);
    }

    @Override
    public void onData(Object response) {
        // The send time is recorded before the countdown starts, so a reopened screen can resume
        // it through the check in initView.
        VerifyPhoneActivity.lastSendTime = System.currentTimeMillis();
        ToastUtils.showSuccess(this, StringIds.pc_has_send_verify_code, false);
        // Always a full 60 000 ms here, matching the 60-second window checked in initView.
        long period = 1 * 60 * 1000;
        startCountdown(period);
    }

    @Override
    public void onSuccess() {
        BindPhoneActivity.start(this);
        finish();
    }

    @Override
    public VerifyPhonePresenter createPresenter() {
        return new VerifyPhonePresenter(this, this);
    }

    @Override
    public void onPageCreated(Context context) {

    }

    /**
     * start count down
     *
     * @param period The period of time, in milliseconds, to count down.
     */
    private void startCountdown(long period) {
        // Integer division drops leftover milliseconds: 45 999 ms becomes 45 seconds.
        final long seconds = period / 1000;
        // Captured once. If the presenter's phone is empty, the first flatMap returns an empty
        // stream, no countdown runs and the button is left as it was.
        final String phone = getPresenter().getPhone();
        // Kept so onDestroy can dispose it.
        countdownDisposable = Observable
                .just(seconds)// set count as a data element
                .throttleFirst(1, TimeUnit.SECONDS)// drop repeats within 1 second
                .subscribeOn(AndroidSchedulers.mainThread())
                // if the phone is empty, cut the count link.
                .flatMap(new Function<Object, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Object o) throws Exception {
                        if (TextUtils.isEmpty(phone)) {
                            return Observable.empty();
                        } else {
                            return Observable.just(true);
                        }
                    }
                })
                // disable the button, then emit the remaining seconds once per second
                .flatMap(new Function<Object, ObservableSource<Long>>() {
                    @Override
                    public ObservableSource<Long> apply(Object o) throws Exception {
                        // This runs on the main thread, because the source is subscribed there, so
                        // the view can be changed directly. The interval below then ticks on the
                        // io scheduler.
                        RxView.enabled(sendVerifyCode).accept(false);
                        RxTextView.text(sendVerifyCode).accept(sendVerifyCode.getContext().getString(StringIds.pc_verify_code_time_format, seconds + "s"));
                        return Observable
                                .interval(1, TimeUnit.SECONDS, Schedulers.io())
                                .take(seconds)
                                .map(new Function<Long, Long>() {
                                    @Override
                                    public Long apply(Long t) throws Exception {
                                        // interval counts t = 0, 1, 2 and so on. With seconds = 45
                                        // this maps to 44, 43 … 0, and take(45) stops after the
                                        // tick that yields 0.
                                        return seconds - (t + 1);
                                    }
                                });
                    }
                })
                // update UI
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long seconds) throws Exception {

                        // Zero is the last value, so it re-enables the button and restores its
                        // original label.
                        if (seconds == 0) {
                            RxView.enabled(sendVerifyCode).accept(true);
                            RxTextView.text(sendVerifyCode).accept(sendVerifyCode.getContext().getText(StringIds.pc_send_verify_code));
                        } else {
                            RxTextView.text(sendVerifyCode).accept(sendVerifyCode.getContext().getString(StringIds.pc_verify_code_time_format, seconds + "s"));
                        }
                    }
                });

    }
}
