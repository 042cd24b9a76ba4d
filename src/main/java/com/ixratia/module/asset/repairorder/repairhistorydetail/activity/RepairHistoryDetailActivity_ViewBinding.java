/*
 * Wires RepairHistoryDetailActivity to its layout with ButterKnife. The constructor finds each
 * view in source by id and assigns it to the activity's matching field. It gives the four
 * clickable views a DebouncingOnClickListener that forwards to widgetClick, and keeps its own
 * references to those views so that unbind can remove their listeners. unbind nulls every field
 * the constructor set and clears target, so a second call fails. The constructor is annotated for
 * the UI thread.
 */
package com.ixratia.module.asset.repairorder.repairhistorydetail.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RepairHistoryDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null here marks the bindings as already
     * released.
     */
    private RepairHistoryDetailActivity target;

    private View repairItemView;

    private View partsView;

    private View checkPartsView;

    private View checkProjectView;

    @UiThread
    public RepairHistoryDetailActivity_ViewBinding(final RepairHistoryDetailActivity target, View source) {
        this.target = target;

        // Reused holder for each clickable view, since each one needs both a field assignment and
        // a listener.
        View view;
        // findRequiredViewAsType throws an exception naming the quoted field when the id is
        // missing or the view is not a TextView, so a layout mismatch shows up at bind time.
        target.orderNumberValue = Utils.findRequiredViewAsType(source, ViewIds.order_number_value, "field 'orderNumberValue'", TextView.class);
        target.workOrderCreateTimeValue = Utils.findRequiredViewAsType(source, ViewIds.work_order_create_time_value, "field 'workOrderCreateTimeValue'", TextView.class);
        // For clickable views the lookup and the cast are split: findRequiredView gets the View
        // and castView checks its type. The same View then receives the listener and is remembered
        // for unbind.
        view = Utils.findRequiredView(source, ViewIds.repair_item_value, "field 'repairItemValue' and method 'widgetClick'");
        target.repairItemValue = Utils.castView(view, ViewIds.repair_item_value, "field 'repairItemValue'", TextView.class);
        repairItemView = view;
        // DebouncingOnClickListener ignores rapid repeated clicks, so a double tap calls
        // widgetClick once and opens one dialog rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.widgetClick(v);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.parts_value, "field 'partsValue' and method 'widgetClick'");
        target.partsValue = Utils.castView(view, ViewIds.parts_value, "field 'partsValue'", TextView.class);
        partsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.widgetClick(v);
            }
        });
        target.feeTotalValue = Utils.findRequiredViewAsType(source, ViewIds.fee_total_value, "field 'feeTotalValue'", TextView.class);
        target.factoryValue = Utils.findRequiredViewAsType(source, ViewIds.factory_value, "field 'factoryValue'", TextView.class);
        target.factoryQuaValue = Utils.findRequiredViewAsType(source, ViewIds.factory_qua_value, "field 'factoryQuaValue'", TextView.class);
        target.maintenanceNumberValue = Utils.findRequiredViewAsType(source, ViewIds.maintenance_number_value, "field 'maintenanceNumberValue'", TextView.class);
        target.numberCreateTimeValue = Utils.findRequiredViewAsType(source, ViewIds.number_create_time_value, "field 'numberCreateTimeValue'", TextView.class);
        target.statusValue = Utils.findRequiredViewAsType(source, ViewIds.status_value, "field 'statusValue'", TextView.class);
        target.isDeleteValue = Utils.findRequiredViewAsType(source, ViewIds.is_delete_value, "field 'isDeleteValue'", TextView.class);
        target.cityValue = Utils.findRequiredViewAsType(source, ViewIds.city_value, "field 'cityValue'", TextView.class);
        target.storeValue = Utils.findRequiredViewAsType(source, ViewIds.store_value, "field 'storeValue'", TextView.class);
        target.distanceValue = Utils.findRequiredViewAsType(source, ViewIds.distance_value, "field 'distanceValue'", TextView.class);
        // These two labels share widgetClick with the value views, and the activity tells them
        // apart by view id.
        view = Utils.findRequiredView(source, ViewIds.tv_check_project, "field 'checkProject' and method 'widgetClick'");
        target.checkProject = Utils.castView(view, ViewIds.tv_check_project, "field 'checkProject'", TextView.class);
        checkProjectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.widgetClick(v);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.tv_check_parts, "field 'checkParts' and method 'widgetClick'");
        target.checkParts = Utils.castView(view, ViewIds.tv_check_parts, "field 'checkParts'", TextView.class);
        checkPartsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.widgetClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local first so the fields can still be cleared through it after this.target
        // is set to null.
        RepairHistoryDetailActivity target = this.target;
        // A second unbind ends here with a clear message instead of failing later on a null field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderNumberValue = null;
        target.workOrderCreateTimeValue = null;
        target.repairItemValue = null;
        target.partsValue = null;
        target.feeTotalValue = null;
        target.factoryValue = null;
        target.factoryQuaValue = null;
        target.maintenanceNumberValue = null;
        target.numberCreateTimeValue = null;
        target.statusValue = null;
        target.isDeleteValue = null;
        target.cityValue = null;
        target.storeValue = null;
        target.distanceValue = null;
        target.checkProject = null;
        target.checkParts = null;

        // Listeners are removed before the view references are dropped, so the views stop holding
        // the forwarding listeners, which capture the activity.
        repairItemView.setOnClickListener(null);
        repairItemView = null;
        partsView.setOnClickListener(null);
        partsView = null;
        checkProjectView.setOnClickListener(null);
        checkProjectView = null;
        checkPartsView.setOnClickListener(null);
        checkPartsView = null;
    }
}
