/*
 * Binds the views of a VehicleDispatchFragment's layout to that fragment's fields and later
 * releases them. The constructor looks up each view by its ViewIdResources id under the given root
 * and casts it to the field's type. unbind nulls those same fields and drops the fragment
 * reference. The constructor runs first, on the UI thread, and unbind may succeed only once after
 * it; a second call throws. Each lookup goes through Utils.findRequiredViewAsType, so a view that
 * is missing from the layout, or that has the wrong class, fails construction instead of leaving a
 * null field.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.cardispatch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.resources2.ViewIdResources;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Implements Unbinder so that whoever created it can release the bindings through unbind().
 */
public class VehicleDispatchFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind uses null here to detect a
     * repeated call.
     */
    private VehicleDispatchFragment target;

    /**
     * view is the root searched for every id. All twenty-two fields are assigned before this
     * returns, so the fragment can rely on them only once the constructor has completed.
     */
    @UiThread
    public VehicleDispatchFragment_ViewBinding(VehicleDispatchFragment vehicleDispatchFragment, View view) {
        this.target = vehicleDispatchFragment;
        // The string argument names the field in the error raised when the id is absent or the
        // view has another type; for example, a missing ll_dispatch_tip reports field
        // 'llDispatchTip'.
        vehicleDispatchFragment.llDispatchTip = Utils.findRequiredViewAsType(view, ViewIdResources.ll_dispatch_tip, "field 'llDispatchTip'", LinearLayout.class);
        vehicleDispatchFragment.tvDispatchTip = Utils.findRequiredViewAsType(view, ViewIdResources.tv_dispatch_tip, "field 'tvDispatchTip'", TextView.class);
        vehicleDispatchFragment.tvStartStore = Utils.findRequiredViewAsType(view, ViewIdResources.tv_start_store, "field 'tvStartStore'", TextView.class);
        vehicleDispatchFragment.tvStartDetail = Utils.findRequiredViewAsType(view, ViewIdResources.tv_start_detail, "field 'tvStartDetail'", TextView.class);
        vehicleDispatchFragment.ivStartNavi = Utils.findRequiredViewAsType(view, ViewIdResources.iv_start_navi, "field 'ivStartNavi'", ImageView.class);
        vehicleDispatchFragment.tvEndStore = Utils.findRequiredViewAsType(view, ViewIdResources.tv_end_store, "field 'tvEndStore'", TextView.class);
        vehicleDispatchFragment.tvEndDetail = Utils.findRequiredViewAsType(view, ViewIdResources.tv_end_detail, "field 'tvEndDetail'", TextView.class);
        vehicleDispatchFragment.ivEndNavi = Utils.findRequiredViewAsType(view, ViewIdResources.iv_end_navi, "field 'ivEndNavi'", ImageView.class);
        vehicleDispatchFragment.tvDispatchStartMileage = Utils.findRequiredViewAsType(view, ViewIdResources.tv_dispatch_start_mileage, "field 'tvDispatchStartMileage'", TextView.class);
        vehicleDispatchFragment.tvDispatchStartOil = Utils.findRequiredViewAsType(view, ViewIdResources.tv_dispatch_start_oil, "field 'tvDispatchStartOil'", TextView.class);
        vehicleDispatchFragment.tvDispatchStartTip = Utils.findRequiredViewAsType(view, ViewIdResources.tv_dispatch_start_tip, "field 'tvDispatchStartTip'", TextView.class);
        vehicleDispatchFragment.llDispatchStart = Utils.findRequiredViewAsType(view, ViewIdResources.ll_dispatch_start, "field 'llDispatchStart'", LinearLayout.class);
        vehicleDispatchFragment.tvDispatchEndName = Utils.findRequiredViewAsType(view, ViewIdResources.tv_dispatch_end_name, "field 'tvDispatchEndName'", TextView.class);
        vehicleDispatchFragment.tvDispatchEndMileage = Utils.findRequiredViewAsType(view, ViewIdResources.tv_dispatch_end_mileage, "field 'tvDispatchEndMileage'", TextView.class);
        vehicleDispatchFragment.tvDispatchEndOil = Utils.findRequiredViewAsType(view, ViewIdResources.tv_dispatch_end_oil, "field 'tvDispatchEndOil'", TextView.class);
        vehicleDispatchFragment.tvDispatchEndTip = Utils.findRequiredViewAsType(view, ViewIdResources.tv_dispatch_end_tip, "field 'tvDispatchEndTip'", TextView.class);
        vehicleDispatchFragment.llDispatchEndPosition = Utils.findRequiredViewAsType(view, ViewIdResources.ll_dispatch_end_position, "field 'llDispatchEndPosition'", LinearLayout.class);
        vehicleDispatchFragment.tvDispatchEndPosition = Utils.findRequiredViewAsType(view, ViewIdResources.tv_dispatch_end_position, "field 'tvDispatchEndPosition'", TextView.class);
        vehicleDispatchFragment.llDispatchEnd = Utils.findRequiredViewAsType(view, ViewIdResources.ll_dispatch_end, "field 'llDispatchEnd'", LinearLayout.class);
        // The field name and its id differ here: llDispatchActual takes
        // ll_dispatch_actual_position, and tvDispatchActual below takes
        // tv_dispatch_actual_position.
        vehicleDispatchFragment.llDispatchActual = Utils.findRequiredViewAsType(view, ViewIdResources.ll_dispatch_actual_position, "field 'llDispatchActual'", LinearLayout.class);
        vehicleDispatchFragment.tvDispatchActual = Utils.findRequiredViewAsType(view, ViewIdResources.tv_dispatch_actual_position, "field 'tvDispatchActual'", TextView.class);
        // cdDispatchInfo is cast to LinearLayout, so the view with id cd_dispatch_info must be a
        // LinearLayout or a subclass of it.
        vehicleDispatchFragment.cdDispatchInfo = Utils.findRequiredViewAsType(view, ViewIdResources.cd_dispatch_info, "field 'cdDispatchInfo'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local so the field can be cleared before the fragment's fields are
        // nulled.
        VehicleDispatchFragment vehicleDispatchFragment = this.target;
        if (vehicleDispatchFragment != null) {
            // Clearing target first makes any later unbind fall through to the exception below.
            this.target = null;
            // Nulls every field the constructor set, in the same order, so the fragment keeps no
            // reference to the released view tree; a field added to the constructor has to be
            // added here too.
            vehicleDispatchFragment.llDispatchTip = null;
            vehicleDispatchFragment.tvDispatchTip = null;
            vehicleDispatchFragment.tvStartStore = null;
            vehicleDispatchFragment.tvStartDetail = null;
            vehicleDispatchFragment.ivStartNavi = null;
            vehicleDispatchFragment.tvEndStore = null;
            vehicleDispatchFragment.tvEndDetail = null;
            vehicleDispatchFragment.ivEndNavi = null;
            vehicleDispatchFragment.tvDispatchStartMileage = null;
            vehicleDispatchFragment.tvDispatchStartOil = null;
            vehicleDispatchFragment.tvDispatchStartTip = null;
            vehicleDispatchFragment.llDispatchStart = null;
            vehicleDispatchFragment.tvDispatchEndName = null;
            vehicleDispatchFragment.tvDispatchEndMileage = null;
            vehicleDispatchFragment.tvDispatchEndOil = null;
            vehicleDispatchFragment.tvDispatchEndTip = null;
            vehicleDispatchFragment.llDispatchEndPosition = null;
            vehicleDispatchFragment.tvDispatchEndPosition = null;
            vehicleDispatchFragment.llDispatchEnd = null;
            vehicleDispatchFragment.llDispatchActual = null;
            vehicleDispatchFragment.tvDispatchActual = null;
            vehicleDispatchFragment.cdDispatchInfo = null;
            return;
        }
        // Reached only when target is already null, that is, on a second unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
