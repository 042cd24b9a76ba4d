/*
 * Binds the four views of ChooseWaitOrderSupportStoreAdapter.ViewHolder by id for
 * ButterKnife.bind, and clears them again in unbind so the holder stops referencing the row views.
 */
package com.ixratia.module.order.entrance.carorder.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.resources2.ViewIdResources;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChooseWaitOrderSupportStoreAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ChooseWaitOrderSupportStoreAdapter.ViewHolder target;

    @UiThread
    public ChooseWaitOrderSupportStoreAdapter$ViewHolder_ViewBinding(ChooseWaitOrderSupportStoreAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvStoreName = Utils.findRequiredViewAsType(source, ViewIdResources.tv_store_name, "field 'tvStoreName'", TextView.class);
        // ivHasSelect is filled from the has_select id. A missing id or a view of another type
        // makes the lookup fail while the holder is built.
        target.ivHasSelect = Utils.findRequiredViewAsType(source, ViewIdResources.has_select, "field 'ivHasSelect'", ImageView.class);
        target.tvStoreAddress = Utils.findRequiredViewAsType(source, ViewIdResources.tv_store_address, "field 'tvStoreAddress'", TextView.class);
        target.tvStoreDistance = Utils.findRequiredViewAsType(source, ViewIdResources.tv_store_distance, "field 'tvStoreDistance'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseWaitOrderSupportStoreAdapter.ViewHolder target = this.target;
        // Each binding can be unbound once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStoreName = null;
        target.ivHasSelect = null;
        target.tvStoreAddress = null;
        target.tvStoreDistance = null;
    }
}
