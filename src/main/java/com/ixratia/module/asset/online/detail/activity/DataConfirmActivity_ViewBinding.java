/*
 * Connects DataConfirmActivity's view fields to its layout through ButterKnife's Unbinder
 * contract. The constructor looks up each view by id in source with Utils.findRequiredViewAsType,
 * which throws if a view is missing or has the wrong type, and stores it on the activity. unbind
 * clears the same seven fields and the stored target, so a second call throws
 * IllegalStateException. Any view field added to the activity needs a matching lookup here and a
 * matching reset in unbind.
 */
package com.ixratia.module.asset.online.detail.activity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.commonsdk.widget.StateView;
import com.ixratia.module.asset.allocate.detail.widget.CheckItemView;
import com.ixratia.module.asset.online.detail.widget.CarDetailInfoView;

public class DataConfirmActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from the constructor until unbind, and it serves as the marker for whether the
     * bindings are still live.
     */
    private DataConfirmActivity target;

    @UiThread
    public DataConfirmActivity_ViewBinding(DataConfirmActivity target, View source) {
        this.target = target;
        target.certificationCheck = Utils
            .findRequiredViewAsType(source, ViewIds.dataconfirm_certification, "field 'certificationCheck'",
                CheckItemView.class);
        target.invoiceCheck = Utils
            .findRequiredViewAsType(source, ViewIds.dataconfirm_invoice, "field 'invoiceCheck'", CheckItemView.class);
        target.insuranceCheck = Utils
            .findRequiredViewAsType(source, ViewIds.dataconfirm_insurance, "field 'insuranceCheck'", CheckItemView.class);
        target.carInfoContent = Utils
            .findRequiredViewAsType(source, ViewIds.detail_car_info, "field 'carInfoContent'",
                CarDetailInfoView.class);
        target.tvSure = Utils.findRequiredViewAsType(source, ViewIds.tv_sure, "field 'tvSure'", TextView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, ViewIds.empty_view, "field 'emptyView'", StateView.class);
        target.contentScroller = Utils.findRequiredViewAsType(source, ViewIds.scroll_content, "field 'contentScroller'",
            ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DataConfirmActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are reset, so any later unbind call hits the check above.
        this.target = null;

        target.certificationCheck = null;
        target.invoiceCheck = null;
        target.insuranceCheck = null;
        target.carInfoContent = null;
        target.tvSure = null;
        target.emptyView = null;
        target.contentScroller = null;

    }
}
