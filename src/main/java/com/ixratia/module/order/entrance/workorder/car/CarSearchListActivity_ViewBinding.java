/*
 * Binds CarSearchListActivity's recyclerView field from the layout and clears it again on unbind.
 */
package com.ixratia.module.order.entrance.workorder.car;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.resources2.ViewIdResources;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;

public class CarSearchListActivity_ViewBinding implements Unbinder {
    private CarSearchListActivity target;

    @UiThread
    public CarSearchListActivity_ViewBinding(CarSearchListActivity target, View source) {
        this.target = target;

        // A required lookup: if the layout has no recyclerView of type LRecyclerView, the binding
        // fails right away instead of leaving the field null.
        target.recyclerView = Utils.findRequiredViewAsType(source, ViewIdResources.recyclerView, "field 'recyclerView'", LRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarSearchListActivity target = this.target;
        // unbind may run only once; target is nulled first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's reference to the list view once the bindings are released.
        target.recyclerView = null;
    }
}
