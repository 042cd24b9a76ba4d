/*
 * A ButterKnife binder that assigns the fragment's expandable list from the given root view.
 * unbind nulls it again.
 */
package com.ixratia.module.asset.allocate.dispatch;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DispatchListFragment_ViewBinding implements Unbinder {
    private DispatchListFragment target;

    @UiThread
    public DispatchListFragment_ViewBinding(DispatchListFragment target, View source) {
        this.target = target;

        // Fails with an exception naming listView when the layout has no list_view of that type.
        target.listView = Utils.findRequiredViewAsType(source, ViewIds.list_view, "field 'listView'", ExpandableListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DispatchListFragment target = this.target;
        // Guards against unbinding twice, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
    }
}
