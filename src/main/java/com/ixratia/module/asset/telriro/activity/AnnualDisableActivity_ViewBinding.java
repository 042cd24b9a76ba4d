/*
 * Connects AnnualDisableActivity's contentLayout and submitTv fields to their views. It also
 * routes debounced clicks on the submit view to toSubmit. unbind clears those fields and the
 * listener, and it may run only once.
 */
package com.ixratia.module.asset.telriro.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AnnualDisableActivity_ViewBinding implements Unbinder {
    private AnnualDisableActivity target;

    /**
     * Kept so unbind can remove the click listener after the target's fields are cleared.
     */
    private View submitView;

    @UiThread
    public AnnualDisableActivity_ViewBinding(final AnnualDisableActivity target, View source) {
        this.target = target;
        // The find fails with an error naming the field if the id is missing from the layout or
        // has the wrong type.
        target.contentLayout = Utils.findRequiredViewAsType(source, ViewIds.content_layout, "field 'contentLayout'", LinearLayout.class);

        View view = Utils.findRequiredView(source, ViewIds.submit_tv, "field 'submitTv' and method 'toSubmit'");
        target.submitTv = Utils.castView(view, ViewIds.submit_tv, "field 'submitTv'", TextView.class);
        submitView = view;
        // The debouncing listener drops quick repeat taps, so one tap opens one confirm dialog.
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
        AnnualDisableActivity target = this.target;
        // A second unbind throws, because the target reference has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.contentLayout = null;
        target.submitTv = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
