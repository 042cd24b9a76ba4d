/*
 * Connects EmpManageListActivity's dept, locationLayout and lRecyclerView fields to views in
 * source by id, and unbind clears them again. Butterknife's required lookups throw when an id is
 * missing, and the quoted field name appears in the message.
 */
package com.ixratia.module.workbench.entrance.employee;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.renbeto.component.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;

public class EmpManageListActivity_ViewBinding implements Unbinder {
    private EmpManageListActivity target;

    @UiThread
    public EmpManageListActivity_ViewBinding(EmpManageListActivity target, View source) {
        this.target = target;

        target.dept = Utils.findRequiredViewAsType(source, R.id.dept, "field 'dept'", TextView.class);
        target.locationLayout = Utils.findRequiredView(source, R.id.location_layout, "field 'locationLayout'");
        target.lRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'lRecyclerView'", LRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EmpManageListActivity target = this.target;
        // The target is nulled before its fields are cleared, so a second unbind throws instead of
        // clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dept = null;
        target.locationLayout = null;
        target.lRecyclerView = null;
    }
}
