/*
 * Binds the protection page's layout views to the activity's fields through ButterKnife and routes
 * taps on the submit view to submitChangeProtect. The constructor does all lookups at once, and
 * unbind clears them and removes the click listener.
 */
package com.ixratia.module.order.entrance.carorder.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ViewIdResources;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CarOrderBuyTravelProtectionActivity_ViewBinding implements Unbinder {
    private CarOrderBuyTravelProtectionActivity target;

    @UiThread
    public CarOrderBuyTravelProtectionActivity_ViewBinding(CarOrderBuyTravelProtectionActivity target, View source) {
        this.target = target;

        target.canBuyRecyclerView = Utils.findRequiredViewAsType(source, ViewIdResources.can_buy_list, "field 'canBuyRecyclerView'", RecyclerView.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source,ViewIdResources.bottom_layout,"field 'bottomLayout'",LinearLayout.class);
        target.tvPriceTitle = Utils.findRequiredViewAsType(source,ViewIdResources.tv_price_title,"field 'tvPriceTitle'",TextView.class);
        // One lookup serves both the tvSubmit field and the click handler, so the same view is
        // cast and then given the listener.
        View view = Utils.findRequiredView(source, ViewIdResources.tv_submit, "field 'tvSubmit' and method 'submitChangeProtect'");
        target.tvSubmit = Utils.castView(view, ViewIdResources.tv_submit, "field 'tvSubmit'",TextView.class);
        // Kept so that unbind can detach the click listener even after the activity's fields are
        // cleared.
        submitView = view;

        // The debouncing listener drops taps that come too close together, in addition to the
        // ClickThrottle check inside submitChangeProtect.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.submitChangeProtect();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CarOrderBuyTravelProtectionActivity target = this.target;
        // A second unbind throws, because target is null after the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.canBuyRecyclerView = null;
        target.bottomLayout = null;
        target.tvPriceTitle = null;
        target.tvSubmit = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }

    private View submitView;
}
