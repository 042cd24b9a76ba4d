/*
 * Binds the password screen's views into the activity's fields and wires the back image's click to
 * onImgBackClicked. unbind() clears every field and removes that click listener. The click view is
 * kept in its own field so that unbind can reach it after the activity's field has been cleared.
 */
package com.ixratia.module.personalcenter.entrance.personal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbeto.component.R;

public class SetNewPwdActivity_ViewBinding implements Unbinder {
    private SetNewPwdActivity target;
    /**
     * Holds the back image so unbind() can remove its listener; the activity's imgBack field is
     * nulled first.
     */
    private View imgBackView;

    @UiThread
    public SetNewPwdActivity_ViewBinding(SetNewPwdActivity source, View target) {
        this.target = source;

        source.wbIvIndicator = Utils.findRequiredViewAsType(target, R.id.wb_iv_indicator, "field 'wbIvIndicator'", ImageView.class);
        source.mainTitle = Utils.findRequiredViewAsType(target, R.id.main_title, "field 'mainTitle'", TextView.class);
        source.edtPhone = Utils.findRequiredViewAsType(target, R.id.edt_phone, "field 'edtPhone'", EditText.class);
        source.edtVerifyCode = Utils.findRequiredViewAsType(target, R.id.edt_verify_code, "field 'edtVerifyCode'", EditText.class);
        source.sendVerifyCode = Utils.findRequiredViewAsType(target, R.id.send_verify_code, "field 'sendVerifyCode'", TextView.class);
        source.edtPassword = Utils.findRequiredViewAsType(target, R.id.edt_password, "field 'edtPassword'", EditText.class);
        source.tvTip = Utils.findRequiredViewAsType(target, R.id.tv_tip, "field 'tvTip'", TextView.class);
        source.btnCommit = Utils.findRequiredViewAsType(target, R.id.btn_commit, "field 'btnCommit'", Button.class);
        // The view is looked up once and then cast, so the field and the click listener share the
        // same instance. The description names both, so a missing id reports the field and the
        // method.
        View view = Utils.findRequiredView(target, R.id.imgBack, "field 'imgBack' and method 'onImgBackClicked'");
        source.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // ButterKnife's debouncing listener ignores repeat clicks that arrive before the current
        // one has been handled, so one press leads to a single onImgBackClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                source.onImgBackClicked();
            }
        });
        source.hidePwd = Utils.findRequiredViewAsType(target, R.id.hide_pwd, "field 'hidePwd'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SetNewPwdActivity target = this.target;
        // A null target means unbind() already ran, so the call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wbIvIndicator = null;
        target.mainTitle = null;
        target.edtPhone = null;
        target.edtVerifyCode = null;
        target.sendVerifyCode = null;
        target.edtPassword = null;
        target.tvTip = null;
        target.btnCommit = null;
        target.imgBack = null;
        target.hidePwd = null;

        // Removing the listener breaks the view's path back to the activity through the anonymous
        // listener, which captures source.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
