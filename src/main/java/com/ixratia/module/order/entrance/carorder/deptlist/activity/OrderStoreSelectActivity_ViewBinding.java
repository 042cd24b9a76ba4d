/*
 * Attaches OrderStoreSelectActivity's four view fields to views found by id in its content layout,
 * and nulls them on unbind. initViews and showStoreList read these fields without null checks, so
 * binding must happen before either runs.
 */
package com.ixratia.module.order.entrance.carorder.deptlist.activity;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources2.ViewIdResources;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.commonsdk.widget.StateView;

public class OrderStoreSelectActivity_ViewBinding implements Unbinder {
    private OrderStoreSelectActivity target;

    @UiThread
    public OrderStoreSelectActivity_ViewBinding(OrderStoreSelectActivity orderStoreSelectActivity, View view) {
        this.target = orderStoreSelectActivity;
        orderStoreSelectActivity.leftList = Utils.findRequiredViewAsType(view, ViewIdResources.left_list, "field 'leftList'", ListView.class);
        // rightList is taken from the view with id sticky_list, not from one named after the
        // field.
        orderStoreSelectActivity.rightList = Utils.findRequiredViewAsType(view, ViewIdResources.sticky_list, "field 'rightList'", ListView.class);
        orderStoreSelectActivity.rightStateView = Utils.findRequiredViewAsType(view, ViewIdResources.state_view, "field 'rightStateView'", StateView.class);
        // A missing id, or a view of another class, makes Utils throw here with the field named in
        // the message.
        orderStoreSelectActivity.searchBar = Utils.findRequiredViewAsType(view, ViewIdResources.search_bar, "field 'searchBar'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderStoreSelectActivity orderStoreSelectActivity = this.target;
        if (orderStoreSelectActivity != null) {
            this.target = null;
            orderStoreSelectActivity.leftList = null;
            orderStoreSelectActivity.rightList = null;
            orderStoreSelectActivity.rightStateView = null;
            orderStoreSelectActivity.searchBar = null;
            return;
        }
        // Thrown on a second unbind, once target has been cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
