/*
 * Binds the vehicle detail Activity's views. The constructor looks up each required view in the
 * source layout by id and assigns it to the Activity's field, and unbind clears those fields
 * again. The target is held until unbind, which may be called only once.
 */
package com.ixratia.module.asset.settle.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.commonsdk.widget.StateView;
import com.renbeto.component.base.widget.keyvalueview.KeyValuePairView;

/**
 * SettleVehicleDetailActivity view binding
 */
public class SettleVehicleDetailActivity_ViewBinding implements Unbinder {
    private SettleVehicleDetailActivity target;

    @UiThread
    public SettleVehicleDetailActivity_ViewBinding(SettleVehicleDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails, naming the quoted field, if a view is missing or is of the
        // wrong type.
        target.carUrl = Utils.findRequiredViewAsType(source, ViewIds.car_url, "field 'carUrl'", ImageView.class);
        target.vinTv = Utils.findRequiredViewAsType(source, ViewIds.vin_tv, "field 'vinTv'", TextView.class);
        target.carModelTv = Utils.findRequiredViewAsType(source, ViewIds.car_model_text, "field 'carModelTv'", TextView.class);
        target.infoKeyValueView = Utils.findRequiredViewAsType(source, ViewIds.info_key_value_view, "field 'infoKeyValueView'", KeyValuePairView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, ViewIds.empty_view, "field 'emptyView'", StateView.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, ViewIds.content_layout, "field 'contentLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettleVehicleDetailActivity target = this.target;
        // A second unbind throws, because the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.carUrl = null;
        target.vinTv = null;
        target.carModelTv = null;
        target.infoKeyValueView = null;
        target.emptyView = null;
        target.contentLayout = null;
    }
}
