/*
 * Connects AnnualFinishActivity's date text, cost field and upload view. It routes debounced
 * clicks on the date text to showTimePicker and on the submit view to toSubmit. unbind clears all
 * three fields and both listeners, and it may run only once.
 */
package com.ixratia.module.asset.telriro.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sz.ucar.library.uploadimage.UploadImageView;

public class AnnualFinishActivity_ViewBinding implements Unbinder {
    private AnnualFinishActivity target;

    /**
     * Each view with a click listener is held here so unbind can remove its listener.
     */
    private View nextDateView;
    private View submitView;

    @UiThread
    public AnnualFinishActivity_ViewBinding(final AnnualFinishActivity target, View source) {
        this.target = target;
        // The date text is both a bound field and the control that opens the picker, so one lookup
        // serves both.
        View view = Utils.findRequiredView(source, ViewIds.next_date_tv, "field 'nextDateTv' and method 'showTimePicker'");
        target.nextDateTv = Utils.castView(view, ViewIds.next_date_tv, "field 'nextDateTv'", TextView.class);
        nextDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.showTimePicker();
            }
        });
        target.costEt = Utils.findRequiredViewAsType(source, ViewIds.cost_et, "field 'costEt'", EditText.class);
        target.voucherUploadImageView = Utils.findRequiredViewAsType(source, ViewIds.voucher_upload_image_view, "field 'voucherUploadImageView'", UploadImageView.class);

        // The submit view is only a click target, not a field on the activity, so only its
        // listener is kept.
        view = Utils.findRequiredView(source, ViewIds.submit_tv, "method 'toSubmit'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.toSubmit(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AnnualFinishActivity target = this.target;
        // A second unbind throws, because the target reference has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.nextDateTv = null;
        target.costEt = null;
        target.voucherUploadImageView = null;

        nextDateView.setOnClickListener(null);
        nextDateView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
