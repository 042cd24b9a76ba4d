/*
 * Binds a phone number to the user's account using a verification code. initView fills the phone
 * field from BindPhonePresenter, enables commit only while both fields hold text, and connects
 * sending a code and committing to the presenter. When onData reports a sent code, the send time
 * goes into a static field and a 60 second countdown disables the send button. A recreated screen
 * resumes whatever time is left. onSuccess stores the new number in UserInfoManager and shows a
 * dialog that cannot be cancelled and whose confirm closes the screen.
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

import app.dialog.ThemedDialogBuilder;
import app.ui.state.StateToggle;
import app.ui.state.Transaction;
import app.res.anim.Layout;
import app.res.strings.StringIds;
import app.toast.ToastUtils;

import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;
import com.ixratia.module.personalcenter.entrance.personal.account.BindPhonePresenter;
import com.ixratia.module.personalcenter.entrance.personal.mapi.BindPhoneRequest;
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
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.view.RxView;

/**
 * 绑定手机号
 */
@Route(path = "/pc/bindphone")
public class BindPhoneActivity extends BaseMvpFragmentActivity<BindPhonePresenter> implements Transaction.TransactionCallback {

    ImageView wbIvIndicator;
    TextView mainTitle;
    EditText edtPhone;
    EditText edtVerifyCode;
    TextView sendVerifyCode;
    Button btnCommit;
    ImageView imgBack;

    //启动方式
    public static void start(Context context) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return Layout.pc_activity_bind_verify_phone;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onData(Object data) {
        // The field is static, so this time outlives the activity instance and drives the resume
        // check in initView.
        lastSendTimeMillis = System.currentTimeMillis();
        ToastUtils.showSuccess(this, StringIds.pc_has_send_verify_code, false);
        startCountdown(COUNTDOWN);
    }

    @Override
    public void initView(View view) {

        // combineLatest emits only after both fields have emitted. textChanges emits the current
        // text when subscribed, so the button state is set at once.
        Observable.combineLatest(RxTextView.textChanges(edtPhone), RxTextView.textChanges(edtVerifyCode), (u, v) -> !TextUtils.isEmpty(v) && !TextUtils.isEmpty(u))
                .subscribe(aBoolean -> btnCommit.setEnabled(aBoolean));
        // This runs after the combineLatest subscription, so the filled-in phone also counts
        // toward enabling commit.
        edtPhone.setText(getPresenter().getPhone());

        sendVerifyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPresenter().requestVerifyCode(BindPhoneActivity.this);
            }
        });

        getPresenter().setListener(BindPhoneActivity.this);
        // Example: a code sent 15 s ago gives elapsed 15000 and surplus 45000, so the countdown
        // resumes at 45 s. With no send yet, lastSendTimeMillis is 0, elapsed equals the current
        // epoch time, and surplus is negative.
        long elapsedTimeMillis = System.currentTimeMillis() - lastSendTimeMillis;
        long surplus = COUNTDOWN - elapsedTimeMillis;

        RxView.clicks(sendVerifyCode).subscribe(o -> {
            String phone = edtPhone.getText().toString();
            // The phone is stored before the empty check, so startCountdown and onSuccess read
            // what was typed.
            getPresenter().setPhone(phone);
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showTip(edtPhone.getContext(), StringIds.pc_please_input_phone, false);
            } else {
                getPresenter().requestVerifyCode(BindPhoneActivity.this);
            }
        });

        btnCommit.setOnClickListener(v -> {

            // Checked again here even though the button stays disabled while either field is
            // empty.
            if (TextUtils.isEmpty(edtPhone.getText())) {
                ToastUtils.showTip(edtPhone.getContext(), StringIds.pc_please_input_phone, false);
            } else if (TextUtils.isEmpty(edtVerifyCode.getText())) {
                ToastUtils.showTip(edtPhone.getContext(), StringIds.pc_please_input_verify_code, false);
            } else {
                getPresenter().bindPhone(new BindPhoneRequest(BindPhoneActivity.this, edtPhone.getText().toString(), edtVerifyCode.getText().toString()));
            }
        });

        // The upper bound skips a send stamped at or after the current time. The lower bound skips
        // a countdown that has already run out.
        if (surplus < COUNTDOWN && surplus > 0) {
            startCountdown(surplus);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops any pending interval ticks from updating the button after the screen is
        // gone.
        if (countdownSubscription != null) {
            countdownSubscription.dispose();
        }
    }

    public void onImgBackClicked() {
        onBackPressed();
    }

    @Override
    public void onSuccess() {
        //绑定手机号完成内存中缓存数据替换
        UserInfoManager.setTel(getPresenter().getPhone());
        //弹出dia
        SZDialog.Builder builder = new ThemedDialogBuilder(this);
        builder.setMessage(StringIds.pc_set_verify_phone_success);
        builder.setPositiveButton(StringIds.confirm, (dialog, which) -> {
            dialog.dismiss();
            finish();
        });
        SZDialog dialog = builder.create();
        // Back cannot dismiss this dialog, so the user leaves through the confirm button, which
        // also finishes the activity.
        dialog.setCancelable(false);
        dialog.show();
    }


    @Override
    public BindPhonePresenter createPresenter() {
        return new BindPhonePresenter(this, this);
    }

    @Override
    public void setCompleted(boolean result) {
        StateToggle.apply(this, result);
    }

    @Override
    public void setLoading(boolean result) {

    }

    @Override
    public void onPageCreated(Context context) {

    }

    /**
     * Epoch milliseconds of the last successful code send, shared by all instances in the process.
     * 0 means no code has been sent yet.
     */
    private static long lastSendTimeMillis = 0;

    /**
     * Keeps the latest countdown so that onDestroy can dispose it.
     */
    private Disposable countdownSubscription;

    /**
     * Counts down in whole seconds on sendVerifyCode and keeps the button disabled until the last
     * tick.
     */
    private void startCountdown(long time) {
        // Integer division drops the remainder: 45500 ms gives 45 s.
        final long seconds = time / 1000;
        // The phone is read once. If it is empty, the chain below completes without counting and
        // the button stays enabled.
        final String phone = getPresenter().getPhone();
        // Because the subscription happens on the main thread, the flatMap bodies run there. The
        // view changes made before the interval therefore happen on the UI thread.
        countdownSubscription = Observable.just(seconds).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).flatMap(new Function<Object, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(Object byTheWayOwhy) throws Exception {
                if (TextUtils.isEmpty(phone)) {
                    return Observable.empty();
                } else {
                    return Observable.just(true);
                }
            }
        }).flatMap(new Function<Object, ObservableSource<Long>>() {
            @Override
            public ObservableSource<Long> apply(Object aBoolean) throws Exception {

                // The button is disabled before the first tick so that it cannot be tapped again
                // while the count runs.
                RxView.enabled(sendVerifyCode).accept(false);
                RxTextView.text(sendVerifyCode).accept(sendVerifyCode.getContext().getString(StringIds.pc_verify_code_time_format, seconds + "s"));
                // The interval ticks on io and each value is mapped to the seconds left. For 60,
                // ticks 0 to 59 give 59 down to 0, and take ends the stream after 0.
                return Observable.interval(1, TimeUnit.SECONDS, Schedulers.io()).take(seconds).map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return (seconds - (aLong + 1));
                    }
                });
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long integer) throws Exception {
                // observeOn delivers the values on the main thread. At 0 the button is enabled
                // again and gets its original label back.
                if (integer == 0) {
                    RxView.enabled(sendVerifyCode).accept(true);
                    RxTextView.text(sendVerifyCode).accept(sendVerifyCode.getContext().getText(StringIds.pc_send_verify_code));
                } else {
                    RxTextView.text(sendVerifyCode).accept(sendVerifyCode.getContext().getString(StringIds.pc_verify_code_time_format, integer + "s"));
                }
            }
        });
    }

    /**
     * Countdown length in milliseconds.
     */
    private static final long COUNTDOWN = 60 * 1000;
}
