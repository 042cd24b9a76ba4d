/*
 * Connects each view field of a RenewalInstallmentPlanListAdapter.ViewHolder to its view in a row
 * layout, and later clears those fields. ButterKnife.bind, called from the holder's constructor,
 * finds this class by name and runs its constructor. unbind releases the references so the holder
 * no longer keeps the views alive.
 */
package com.ixratia.module.order.entrance.carorder.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.resources2.ViewIdResources;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RenewalInstallmentPlanListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields were filled. unbind sets it to null, which is how a second unbind is
     * detected.
     */
    private RenewalInstallmentPlanListAdapter.ViewHolder target;

    @UiThread
    public RenewalInstallmentPlanListAdapter$ViewHolder_ViewBinding(RenewalInstallmentPlanListAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // Each lookup is required. If the id is missing from the row layout, or a typed lookup
        // finds a view of another class, Utils throws with the field named in its message, so the
        // layout and this field list must be kept in step.
        viewHolder.woRentTopGe = Utils.findRequiredView(view, ViewIdResources.top_ge, "field 'woRentTopGe'");
        viewHolder.woRentCheckImg = Utils.findRequiredViewAsType(view, ViewIdResources.iv_check, "field 'woRentCheckImg'", ImageView.class);
        viewHolder.woRentBottomGe = Utils.findRequiredView(view, ViewIdResources.bottom_ge, "field 'woRentBottomGe'");
        viewHolder.woRentTitle = Utils.findRequiredViewAsType(view, ViewIdResources.tv_title, "field 'woRentTitle'", TextView.class);
        viewHolder.woRentDate = Utils.findRequiredViewAsType(view, ViewIdResources.tv_date, "field 'woRentDate'", TextView.class);
        viewHolder.woRentMoney = Utils.findRequiredViewAsType(view, ViewIdResources.tv_money, "field 'woRentMoney'", TextView.class);
        viewHolder.woRentYuan = Utils.findRequiredViewAsType(view, ViewIdResources.tv_yuan, "field 'woRentYuan'", TextView.class);
        viewHolder.woRentTip = Utils.findRequiredViewAsType(view, ViewIdResources.tv_tip, "field 'woRentTip'", TextView.class);
        viewHolder.woRentMiddleGe = Utils.findRequiredView(view, ViewIdResources.middle_ge, "field 'woRentMiddleGe'");
    }

    @Override
    @CallSuper
    public void unbind() {
        RenewalInstallmentPlanListAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            viewHolder.woRentTopGe = null;
            viewHolder.woRentCheckImg = null;
            viewHolder.woRentBottomGe = null;
            viewHolder.woRentTitle = null;
            viewHolder.woRentDate = null;
            viewHolder.woRentMoney = null;
            viewHolder.woRentYuan = null;
            viewHolder.woRentTip = null;
            viewHolder.woRentMiddleGe = null;
            return;
        }
        // Reached only on a second unbind, after target was nulled.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
