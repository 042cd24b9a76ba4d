/*
 * Connects VehicleInspectionDetailFragment's view fields to the views of its inflated layout: the
 * constructor looks each one up by id and assigns it, and unbind clears them all again. The two
 * calls pair up, so one binding object serves one view lifetime and can be unbound only once.
 */
package com.ixratia.module.order.entrance.workorder.validatevehicle.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.renbeto.component.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.commonsdk.widget.EditTextWithCounter;
import com.ixratia.module.order.entrance.workorder.validatevehicle.widget.appearance.HotClickView;

public class VehicleInspectionDetailFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment, set by the constructor and nulled by unbind, so a null here marks the
     * bindings as already cleared.
     */
    private VehicleInspectionDetailFragment target;

    /**
     * Each lookup uses Butterknife's findRequiredViewAsType, which fails with the given field
     * description when the id is missing from source or the view has another type, so the layout
     * must hold all thirteen views.
     */
    @UiThread
    public VehicleInspectionDetailFragment_ViewBinding(VehicleInspectionDetailFragment target, View source) {
        this.target = target;

        target.interiorView = Utils.findRequiredViewAsType(source, R.id.rv_interior, "field 'interiorView'", RecyclerView.class);
        target.thingView = Utils.findRequiredViewAsType(source, R.id.rv_things, "field 'thingView'", RecyclerView.class);
        target.viewDetail = Utils.findRequiredViewAsType(source, R.id.tv_view_detail, "field 'viewDetail'", TextView.class);
        target.addProblem = Utils.findRequiredViewAsType(source, R.id.tv_add_problem, "field 'addProblem'", TextView.class);
        target.appearanceView = Utils.findRequiredViewAsType(source, R.id.rv_appearance, "field 'appearanceView'", RecyclerView.class);
        target.appearanceTypeLayout = Utils.findRequiredViewAsType(source, R.id.ll_appearance_type, "field 'appearanceTypeLayout'", LinearLayout.class);
        target.noAppearanceLayout = Utils.findRequiredViewAsType(source, R.id.ll_no_appearance, "field 'noAppearanceLayout'", LinearLayout.class);
        target.hotAppearanceView = Utils.findRequiredViewAsType(source, R.id.hot_appearance_view, "field 'hotAppearanceView'", HotClickView.class);
        target.remarkLayout = Utils.findRequiredViewAsType(source, R.id.ll_vehicle_validate_remark, "field 'remarkLayout'", LinearLayout.class);
        target.interiorLayout = Utils.findRequiredViewAsType(source, R.id.ll_interior, "field 'interiorLayout'", LinearLayout.class);
        target.thingsLayout = Utils.findRequiredViewAsType(source, R.id.ll_things, "field 'thingsLayout'", LinearLayout.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remak, "field 'etRemark'", EditTextWithCounter.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VehicleInspectionDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.interiorView = null;
        target.thingView = null;
        target.viewDetail = null;
        target.addProblem = null;
        target.appearanceView = null;
        target.appearanceTypeLayout = null;
        target.noAppearanceLayout = null;
        target.hotAppearanceView = null;
        target.remarkLayout = null;
        target.interiorLayout = null;
        target.thingsLayout = null;
        target.tvRemark = null;
        target.etRemark = null;
    }
}
