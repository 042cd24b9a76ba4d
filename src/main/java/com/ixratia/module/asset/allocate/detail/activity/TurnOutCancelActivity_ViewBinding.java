/*
 * Binds the cancel screen's content container and submit button to TurnOutCancelActivity. Submit
 * clicks go to toSubmit through a debouncing listener, and unbind undoes all of this once.
 */
package com.ixratia.module.asset.allocate.detail.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TurnOutCancelActivity_ViewBinding implements Unbinder {
    private TurnOutCancelActivity target;
    /**
     * Kept so unbind can detach the click listener from the same view the constructor found.
     */
    private View viewSubmit;

    @UiThread
    public TurnOutCancelActivity_ViewBinding(final TurnOutCancelActivity target, View source) {
        this.target = target;
        target.contentLayout = Utils.findRequiredViewAsType(source, ViewIds.content_layout, "field 'contentLayout'", LinearLayout.class);
        // One lookup serves both the field and the click handler, and the message names both for
        // the missing-view error.
        View submitView = Utils.findRequiredView(source, ViewIds.submit_tv, "field 'submitTv' and method 'toSubmit'");
        target.submitTv = Utils.castView(submitView, ViewIds.submit_tv, "field 'submitTv'", TextView.class);
        this.viewSubmit = submitView;
        // DebouncingOnClickListener filters repeated clicks that arrive together before passing
        // one on to toSubmit.
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.toSubmit(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TurnOutCancelActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.contentLayout = null;
            target.submitTv = null;
            // Removing the listener drops the reference to the activity held by the anonymous
            // listener class.
            this.viewSubmit.setOnClickListener(null);
            this.viewSubmit = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
