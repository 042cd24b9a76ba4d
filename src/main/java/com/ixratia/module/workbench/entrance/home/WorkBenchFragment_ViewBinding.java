/*
 * Looks up the fragment's header, group containers and recycler lists in the inflated view and
 * writes them into the fragment's fields, then sets them back to null on unbind. The binding keeps
 * a reference to the fragment until unbind, which may run only once.
 */
package com.ixratia.module.workbench.entrance.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbeto.component.base.widget.HeaderView;

public class WorkBenchFragment_ViewBinding implements Unbinder {

    private WorkBenchFragment target;

    @UiThread
    public WorkBenchFragment_ViewBinding(WorkBenchFragment target, View source) {
        this.target = target;
        // Each findRequired call fails with the quoted field name when its id is missing or the
        // view has the wrong type, so the layout must contain all nine views. repairRv is bound
        // from rv_asset and assetRv from recycler_view_asset.
        target.headerView = Utils.findRequiredViewAsType(source, ViewIds.base_header, "field 'headerView'", HeaderView.class);
        target.attendanceGroupView = Utils.findRequiredView(source, ViewIds.view_group_attendance, "field 'attendanceGroupView'");
        target.otherGroupView = Utils.findRequiredView(source, ViewIds.view_group_other, "field 'otherGroupView'");
        target.assetGroupView = Utils.findRequiredView(source, ViewIds.view_group_asset, "field 'assetGroupView'");
        target.assetRv = Utils.findRequiredViewAsType(source, ViewIds.recycler_view_asset, "field 'assetRv'", RecyclerView.class);
        target.otherRv = Utils.findRequiredViewAsType(source, ViewIds.rv_other, "field 'otherRv'", RecyclerView.class);
        target.attendanceRv = Utils.findRequiredViewAsType(source, ViewIds.rv_attendance, "field 'attendanceRv'", RecyclerView.class);
        target.repairGroupView = Utils.findRequiredView(source, ViewIds.view_group_repair, "field 'repairGroupView'");
        target.repairRv = Utils.findRequiredViewAsType(source, ViewIds.rv_asset, "field 'repairRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkBenchFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The fragment reference is dropped first, so this binding no longer holds the fragment
        // once its fields are cleared.
        this.target = null;

        target.headerView = null;
        target.attendanceGroupView = null;
        target.otherGroupView = null;
        target.assetGroupView = null;
        target.assetRv = null;
        target.otherRv = null;
        target.attendanceRv = null;
        target.repairGroupView = null;
        target.repairRv = null;
    }

}
