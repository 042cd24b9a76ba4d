/*
 * Binds the three views of a RenewalTypeListAdapter.ViewHolder by id when ButterKnife.bind runs,
 * and nulls them on unbind. A missing id, or a view of the wrong class, throws at bind time with
 * the field named in the message.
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

public class RenewalTypeListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Kept so that unbind knows which holder to clear. It is null once cleared.
     */
    private RenewalTypeListAdapter.ViewHolder target;

    @UiThread
    public RenewalTypeListAdapter$ViewHolder_ViewBinding(RenewalTypeListAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.woRentTypeImg = Utils.findRequiredViewAsType(view, ViewIdResources.iv_rent_type, "field 'woRentTypeImg'", ImageView.class);
        viewHolder.woRentTypeName = Utils.findRequiredViewAsType(view, ViewIdResources.tv_type_name, "field 'woRentTypeName'", TextView.class);
        viewHolder.woRentTypePrice = Utils.findRequiredViewAsType(view, ViewIdResources.tv_type_price, "field 'woRentTypePrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RenewalTypeListAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            viewHolder.woRentTypeImg = null;
            viewHolder.woRentTypeName = null;
            viewHolder.woRentTypePrice = null;
            return;
        }
        // A second unbind fails here instead of silently doing nothing.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
