/*
 * Connects ReviewDetailActivity's two RecyclerView fields to views in the inflated layout, and
 * clears them again on unbind. The constructor looks up each view by id. findRequiredViewAsType
 * throws if a view is absent or of another type. unbind nulls both fields and can run only once
 * per binding.
 */
package com.ixratia.module.asset.repairorder.reviewdetail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReviewDetailActivity_ViewBinding implements Unbinder {
    private ReviewDetailActivity target;

    @UiThread
    public ReviewDetailActivity_ViewBinding(ReviewDetailActivity target, View source) {
        this.target = target;

        target.normalProjectListView = Utils.findRequiredViewAsType(source, ViewIds.normal_project_list, "field 'normalProjectListView'", RecyclerView.class);
        target.additionalProjectListView = Utils.findRequiredViewAsType(source, ViewIds.additional_project_list, "field 'additionalProjectListView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReviewDetailActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared before the fields, so any later unbind call hits the check above.
            this.target = null;

            target.normalProjectListView = null;
            target.additionalProjectListView = null;
        }
    }
}
