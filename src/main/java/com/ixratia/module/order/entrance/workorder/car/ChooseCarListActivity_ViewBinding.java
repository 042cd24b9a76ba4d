/*
 * Looks up the list, confirm bar, shadow and confirm button for ChooseCarListActivity and clears
 * them again on unbind.
 */
package com.ixratia.module.order.entrance.workorder.car;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.resources2.ViewIdResources;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;

public class ChooseCarListActivity_ViewBinding implements Unbinder {
    private ChooseCarListActivity target;

    @UiThread
    public ChooseCarListActivity_ViewBinding(ChooseCarListActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing view or a wrong type fails the binding at once rather
        // than leaving a null field.
        target.recyclerView = Utils.findRequiredViewAsType(source, ViewIdResources.recyclerView, "field 'recyclerView'", LRecyclerView.class);
        target.confirmLayout = Utils.findRequiredViewAsType(source, ViewIdResources.confirm_layout, "field 'confirmLayout'", ViewGroup.class);
        // The shadow is bound as a plain View, so no type check is made.
        target.shadow = Utils.findRequiredView(source, ViewIdResources.shadow, "field 'shadow'");
        target.confirm = Utils.findRequiredViewAsType(source, ViewIdResources.confirm, "field 'confirm'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseCarListActivity target = this.target;
        // unbind may run only once; target is nulled first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops all four view references so the activity no longer points at its released views.
        target.recyclerView = null;
        target.confirmLayout = null;
        target.shadow = null;
        target.confirm = null;
    }
}
