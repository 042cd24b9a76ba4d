/*
 * Finds the allocation activity's views by id in the given root view and fills its fields with
 * them. Taps on the submit button and on the store row are routed to the activity's submit and
 * toStoreSelect methods. unbind undoes all of this once: it nulls the activity's view fields,
 * removes both click listeners and drops its own references. A second call to unbind throws.
 */
package com.ixratia.module.asset.online.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.module.asset.online.detail.widget.CarDetailInfoView;

public class OnlineCreateAllocateActivity_ViewBinding implements Unbinder {
    private OnlineCreateAllocateActivity target;

    @UiThread
    public OnlineCreateAllocateActivity_ViewBinding(OnlineCreateAllocateActivity target,
            View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, and the text
        // after the id names the field in that error.
        target.inStoreTv = Utils.findRequiredViewAsType(source, ViewIds.in_store_tv, "field 'inStoreTv'", TextView.class);
        target.carDetailView = Utils.findRequiredViewAsType(source, ViewIds.car_detail_view, "field 'carDetailView'", CarDetailInfoView.class);
        View view;
        // One view serves as both the submitButton field and a click target, so it is also kept in
        // submitButtonView for unbind to detach.
        view = Utils.findRequiredView(source, ViewIds.submit_button, "field 'submitButton' and method 'submit'");
        target.submitButton = Utils.castView(view, ViewIds.submit_button, "field 'submitButton'", TextView.class);
        submitButtonView = view;
        // The debouncing listener filters out rapid repeated clicks, so one quick double tap does
        // not call submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.submit();
            }
        });
        // The store row is only a click target and has no field, so only the private reference
        // below keeps it for unbind.
        view = Utils.findRequiredView(source, ViewIds.in_store_layout, "method 'toStoreSelect'");
        inStoreLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.toStoreSelect();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OnlineCreateAllocateActivity target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.inStoreTv = null;
            target.carDetailView = null;
            target.submitButton = null;
            // Removing the listeners stops these views from holding the activity through the click
            // callbacks after unbinding.
            this.submitButtonView.setOnClickListener((View.OnClickListener) null);
            this.submitButtonView = null;
            this.inStoreLayoutView.setOnClickListener((View.OnClickListener) null);
            this.inStoreLayoutView = null;
        }
    }

    private View submitButtonView;

    private View inStoreLayoutView;
}
