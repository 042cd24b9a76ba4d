/*
 * Binds and unbinds the view fields of ChooseTravelProtectionAdapter.ViewHolder in the ButterKnife
 * binding pattern, and ButterKnife.bind in that holder looks this class up by name. The
 * constructor finds each view in the row layout by id and assigns it to the holder. unbind sets
 * every one of those fields back to null and drops the target, so the views can be released.
 */
package com.ixratia.module.order.entrance.carorder.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import app.resources2.ViewIdResources;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChooseTravelProtectionAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ChooseTravelProtectionAdapter.ViewHolder target;

    @UiThread
    public ChooseTravelProtectionAdapter$ViewHolder_ViewBinding(ChooseTravelProtectionAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each required lookup fails with an error naming the field when the id is missing from
        // the row or the view has another type, so the layout and this field list must change
        // together.
        target.woProtectionName = Utils.findRequiredViewAsType(source, ViewIdResources.wo_protection_name, "field 'woProtectionName'", TextView.class);
        target.woProtectionDescList = Utils.findRequiredViewAsType(source, ViewIdResources.wo_protection_desc_list, "field 'woProtectionDescList'", LinearLayout.class);
        // ivGe is looked up as a plain View, so any widget type with this id fits.
        target.ivGe = Utils.findRequiredView(source, ViewIdResources.iv_ge, "field 'ivGe'");
        target.woProtectionContent = Utils.findRequiredViewAsType(source, ViewIdResources.wo_protection_content, "field 'woProtectionContent'", TextView.class);
        target.woProtectionPrice = Utils.findRequiredViewAsType(source, ViewIdResources.wo_protection_price, "field 'woProtectionPrice'", TextView.class);
        target.priceGroup = Utils.findRequiredViewAsType(source, ViewIdResources.price_group, "field 'priceGroup'", Group.class);
        target.woProtectionPriceSelector = Utils.findRequiredViewAsType(source, ViewIdResources.wo_protection_price_selector, "field 'woProtectionPriceSelector'", ImageView.class);
        target.woProtectionNormalPrice = Utils.findRequiredViewAsType(source, ViewIdResources.wo_protection_normal_price, "field 'woProtectionNormalPrice'", TextView.class);
        // The field woSelectFrame is filled from the has_select_frame id; the id and the field
        // name differ.
        target.woSelectFrame = Utils.findRequiredViewAsType(source, ViewIdResources.has_select_frame, "field 'woSelectFrame'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseTravelProtectionAdapter.ViewHolder target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.woProtectionName = null;
        target.woProtectionDescList = null;
        target.ivGe = null;
        target.woProtectionContent = null;
        target.woProtectionPrice = null;
        target.priceGroup = null;
        target.woProtectionPriceSelector = null;
        target.woProtectionNormalPrice = null;
        target.woSelectFrame = null;
    }
}
