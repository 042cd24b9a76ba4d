/*
 * Binds TransferCancelActivity's views and clicks through ButterKnife's helpers. The constructor
 * looks up four views by id, stores them in the activity's fields, and attaches debounced click
 * listeners that call onCancelLayoutClick and onSubmit. The two clickable views are also kept here
 * so unbind can detach their listeners. unbind may run only once; afterwards the activity's view
 * fields are null.
 */
package com.ixratia.module.asset.transferuser.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sz.ucar.commonsdk.widget.EditTextWithCounter;

public class TransferCancelActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. A null value marks the binding as already released.
     */
    private TransferCancelActivity target;

    private View viewCancelReasonLayout;
    private View viewSubmitTv;

    @UiThread
    public TransferCancelActivity_ViewBinding(TransferCancelActivity target
            , View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming this description when the layout lacks the
        // id, so the layout must contain every id used here.
        view = Utils.findRequiredView(source, ViewIds.cancel_reason_layout,
                "field 'cancelReasonLayout' and method 'onCancelLayoutClick'");
        target.cancelReasonLayout = Utils.castView(view, ViewIds.cancel_reason_layout,
                "field 'cancelReasonLayout'", RelativeLayout.class);
        viewCancelReasonLayout = view;
        // DebouncingOnClickListener ignores further clicks until its reset runs on the main
        // thread, so a rapid double tap calls onCancelLayoutClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelLayoutClick();
            }
        });
        target.reasonTv = Utils.findRequiredViewAsType(source, ViewIds.reason_tv,
                "field 'reasonTv'", TextView.class);
        target.remarkInput = Utils.findRequiredViewAsType(source, ViewIds.et_remark,
                "field 'remarkInput'", EditTextWithCounter.class);
        view = Utils.findRequiredView(source, ViewIds.submit_tv,
                "field 'submitTv' and method 'onSubmit'");
        target.submitTv = Utils.castView(view, ViewIds.submit_tv,
                "field 'submitTv'", TextView.class);
        viewSubmitTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubmit(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied to a local and nulled before the fields are cleared. A second call
        // therefore hits the null check and throws instead of clearing twice.
        TransferCancelActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.cancelReasonLayout = null;
        target.reasonTv = null;
        target.remarkInput = null;
        target.submitTv = null;

        // Removing the listeners stops the kept views from holding the activity through the
        // anonymous listener classes.
        viewCancelReasonLayout.setOnClickListener(null);
        viewCancelReasonLayout = null;
        viewSubmitTv.setOnClickListener(null);
        viewSubmitTv = null;
    }
}
