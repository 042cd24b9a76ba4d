/*
 * Binds the seven annotated view fields of SelectPartsActivity to views found by id in a source
 * view, and clears them again on unbind.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.renbeto.component.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectPartsActivity_ViewBinding implements Unbinder {
    private SelectPartsActivity target;

    @UiThread
    public SelectPartsActivity_ViewBinding(SelectPartsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and
        // names the field in the message; searchBar is not bound here.
        target.tvCarSeries = Utils.findRequiredViewAsType(source, R.id.tv_car_series, "field 'tvCarSeries'", TextView.class);
        target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
        target.tvCarBrand = Utils.findRequiredViewAsType(source, R.id.tv_car_brand, "field 'tvCarBrand'", TextView.class);
        target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_parts, "field 'recyclerView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.fm_empty, "field 'emptyView'", FrameLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty_sub, "field 'tvEmpty'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectPartsActivity target = this.target;
        // A second unbind throws because the first one nulls target before clearing the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCarSeries = null;
        target.tvCarType = null;
        target.tvCarBrand = null;
        target.btnSure = null;
        target.recyclerView = null;
        target.emptyView = null;
        target.tvEmpty = null;
    }
}
