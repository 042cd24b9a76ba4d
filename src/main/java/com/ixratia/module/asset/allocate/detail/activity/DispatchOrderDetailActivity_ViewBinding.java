/*
 * Connects the views of a DispatchOrderDetailActivity by id and releases them on unbind. Several
 * field names differ from their ids, for example tvStateTitle is tv_drive_title and
 * tvTransferInAddress is tv_callout_value. This mapping, not the names, decides where each text
 * lands. Each lookup fails with the quoted field description if the id is missing or has another
 * type.
 */
package com.ixratia.module.asset.allocate.detail.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.renbeto.component.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DispatchOrderDetailActivity_ViewBinding implements Unbinder {
    private DispatchOrderDetailActivity target;

    @UiThread
    public DispatchOrderDetailActivity_ViewBinding(DispatchOrderDetailActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // tvNeedDispatch and needDispatchValue are looked up even though the activity hides them,
        // so both ids must still exist in the layout.
        target.tvNeedDispatch = Utils.findRequiredViewAsType(source, R.id.tv_plate_title, "field 'tvNeedDispatch'", TextView.class);
        target.needDispatchValue = Utils.findRequiredViewAsType(source, R.id.tv_need_allocate_value, "field 'needDispatchValue'", TextView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.tvStateTitle = Utils.findRequiredViewAsType(source, R.id.tv_drive_title, "field 'tvStateTitle'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state_value, "field 'tvState'", TextView.class);
        target.tvHandler = Utils.findRequiredViewAsType(source, R.id.tv_handler_value, "field 'tvHandler'", TextView.class);
        target.tvCalloutStore = Utils.findRequiredViewAsType(source, R.id.tv_turnout_store_value, "field 'tvCalloutStore'", TextView.class);
        target.tvCalloutAddress = Utils.findRequiredViewAsType(source, R.id.tv_turnout_address, "field 'tvCalloutAddress'", TextView.class);
        target.tvTransferInStore = Utils.findRequiredViewAsType(source, R.id.tv_transterin_store_value, "field 'tvTransferInStore'", TextView.class);
        target.tvTransferInAddress = Utils.findRequiredViewAsType(source, R.id.tv_callout_value, "field 'tvTransferInAddress'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DispatchOrderDetailActivity target = this.target;
        // unbind may run once; a repeat throws because the target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled so the activity stops referencing the views.
        target.tvTitle = null;
        target.tvNeedDispatch = null;
        target.needDispatchValue = null;
        target.tvOrderNumber = null;
        target.tvStateTitle = null;
        target.tvState = null;
        target.tvHandler = null;
        target.tvCalloutStore = null;
        target.tvCalloutAddress = null;
        target.tvTransferInStore = null;
        target.tvTransferInAddress = null;
    }
}
