/*
 * Looks up the reset, submit and cancel views and the filter_list layout for
 * AnnualTaskFilterActivity and stores them in its fields, and clears them on unbind. The
 * activity's click handling depends on these fields being set.
 */
package com.ixratia.module.asset.telriro.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AnnualTaskFilterActivity_ViewBinding implements Unbinder {

    /**
     * Non-null until unbind() runs, and null afterwards to mark the binding as cleared.
     */
    private AnnualTaskFilterActivity target;

    @UiThread
    public AnnualTaskFilterActivity_ViewBinding(AnnualTaskFilterActivity annualTaskFilterActivity, View view) {
        this.target = annualTaskFilterActivity;
        // findRequiredView throws if the id is not in the layout, so the activity never sees a
        // null button.
        annualTaskFilterActivity.resetView = Utils.findRequiredView(view, ViewIds.tv_reset, "field 'resetView'");
        annualTaskFilterActivity.submitView = Utils.findRequiredView(view, ViewIds.tv_submit, "field 'submitView'");
        annualTaskFilterActivity.cancelBtn = Utils.findRequiredView(view, ViewIds.tv_cancel, "field 'cancelBtn'");
        // Also checks that filter_list is a LinearLayout, which the activity uses as the container
        // for its grids.
        annualTaskFilterActivity.filterListView = Utils.findRequiredViewAsType(view, ViewIds.filter_list, "field 'filterListView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnnualTaskFilterActivity annualTaskFilterActivity = this.target;
        // Calling unbind() twice throws, because target was nulled by the first call.
        if (annualTaskFilterActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so the guard above already holds for any later
        // call.
        this.target = null;
        annualTaskFilterActivity.resetView = null;
        annualTaskFilterActivity.submitView = null;
        annualTaskFilterActivity.cancelBtn = null;
        annualTaskFilterActivity.filterListView = null;
    }
}
