/*
 * Binds the car order list page's search bar, back arrow, store selector, filter button, tabs,
 * pager and filter panel to the activity's fields through ButterKnife. The constructor needs each
 * id to be in the source view with the stated type, and unbind clears every field it set.
 */
package com.ixratia.module.order.entrance.carorder.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.resources2.ViewIdResources;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixratia.module.order.entrance.carorder.widget.CarOrderFilterView;
import com.renbeto.component.base.widget.OperaTabLayout;

public class CarOrderListActivity_ViewBinding implements Unbinder {
    private CarOrderListActivity target;

    @UiThread
    public CarOrderListActivity_ViewBinding(CarOrderListActivity target, View source) {
        this.target = target;

        // Search bar container and back arrow; the back id is shared header id
        // framework_header_back.
        target.searchView = Utils.findRequiredViewAsType(source, ViewIdResources.search_bar, "field 'searchView'", ConstraintLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, ViewIdResources.framework_header_back, "field 'ivBack'", ImageView.class);
        // Current store text and the icon next to it.
        target.tvStore = Utils.findRequiredViewAsType(source, ViewIdResources.tv_store, "field 'tvStore'", TextView.class);
        target.ivSelectStore = Utils.findRequiredViewAsType(source, ViewIdResources.iv_select_store, "field 'ivSelectStore'", ImageView.class);

        // A FloatingActionButton and the CarOrderFilterView panel are looked up by id like any
        // other view, so both must be in this layout.
        target.filterBtn = Utils.findRequiredViewAsType(source, ViewIdResources.fbtn_filter, "field 'filterBtn'", FloatingActionButton.class);
        // Tab layout and ViewPager are bound separately; the activity itself must link them.
        target.tabLayout = Utils.findRequiredViewAsType(source, ViewIdResources.tab_layout, "field 'tabLayout'", OperaTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, ViewIdResources.viewPager, "field 'viewPager'", ViewPager.class);
        target.filterView = Utils.findRequiredViewAsType(source, ViewIdResources.filter_view, "field 'filterView'", CarOrderFilterView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarOrderListActivity target = this.target;
        // A second call throws instead of clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the same eight fields that the constructor set.
        target.searchView = null;
        target.ivBack = null;
        target.tvStore = null;
        target.ivSelectStore = null;
        target.filterBtn = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.filterView = null;
    }
}
