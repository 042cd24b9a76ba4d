/*
 * Looks up each of the activity's six view fields by id in a source view and assigns them, failing
 * if any view is missing or of the wrong type. unbind nulls them again so the activity no longer
 * holds the views.
 */
package com.ixratia.module.order.entrance.workorder.validatevehicle.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ViewIdResources;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VehicleAppearanceDetailActivity_ViewBinding implements Unbinder {
    private VehicleAppearanceDetailActivity target;

    @UiThread
    public VehicleAppearanceDetailActivity_ViewBinding(VehicleAppearanceDetailActivity target, View source) {
        this.target = target;

        target.appearanceList =
                Utils.findRequiredViewAsType(source, ViewIdResources.rv_appearance, "field 'appearanceList'", RecyclerView.class);
        target.buttonLayout =
                Utils.findRequiredViewAsType(source, ViewIdResources.button_layout, "field 'buttonLayout'", RelativeLayout.class);
        target.allSelectIv = Utils.findRequiredViewAsType(source, ViewIdResources.iv_all_check, "field 'allSelectIv'", ImageView.class);
        target.allSelectTv = Utils.findRequiredViewAsType(source, ViewIdResources.tv_all_select, "field 'allSelectTv'", TextView.class);
        target.hasSelectTv = Utils.findRequiredViewAsType(source, ViewIdResources.tv_has_select, "field 'hasSelectTv'", TextView.class);
        target.deleteTv = Utils.findRequiredViewAsType(source, ViewIdResources.tv_delete, "field 'deleteTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VehicleAppearanceDetailActivity target = this.target;
        // target is cleared on the first unbind, so a second call is rejected with an exception
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appearanceList = null;
        target.buttonLayout = null;
        target.allSelectIv = null;
        target.allSelectTv = null;
        target.hasSelectTv = null;
        target.deleteTv = null;
    }
}
