/*
 * Binds ReturnExceptionFragment's oil and mileage text views from the given root into its
 * package-private fields. unbind nulls those fields and throws if called a second time.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.retrunexception;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.resources2.ViewIdResources;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReturnExceptionFragment_ViewBinding implements Unbinder {
    private ReturnExceptionFragment target;

    @UiThread
    public ReturnExceptionFragment_ViewBinding(ReturnExceptionFragment target, View source) {
        this.target = target;

        // Either lookup throws an error naming the quoted field if its id is missing or the view
        // is not a TextView.
        target.mTvOil = Utils.findRequiredViewAsType(source, ViewIdResources.tv_oil, "field 'mTvOil'", TextView.class);
        target.mTvMileage = Utils.findRequiredViewAsType(source, ViewIdResources.tv_mileage, "field 'mTvMileage'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReturnExceptionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvOil = null;
        target.mTvMileage = null;
    }
}
