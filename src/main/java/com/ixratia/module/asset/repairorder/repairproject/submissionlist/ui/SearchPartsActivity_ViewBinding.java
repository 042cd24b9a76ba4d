/*
 * ButterKnife-style binder that fills four view fields of SearchPartsActivity from a source view,
 * and clears them again on unbind.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchPartsActivity_ViewBinding implements Unbinder {
    private SearchPartsActivity target;

    @UiThread
    public SearchPartsActivity_ViewBinding(SearchPartsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view with this id is missing or has a different type.
        // The quoted field name is used in that error message.
        target.recyclerView = Utils.findRequiredViewAsType(source, ViewIds.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.btnSure = Utils.findRequiredViewAsType(source, ViewIds.confirm, "field 'btnSure'", Button.class);
        target.emptyView = Utils.findRequiredViewAsType(source, ViewIds.fm_empty, "field 'emptyView'", FrameLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, ViewIds.tv_empty_sub, "field 'tvEmpty'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchPartsActivity target = this.target;
        // A second unbind throws because the first one set target to null. The fields are nulled
        // after target is released, using the local copy.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.btnSure = null;
        target.emptyView = null;
        target.tvEmpty = null;
    }
}
