/*
 * Binds the views of StoreSelectActivity's layout into its fields, routes the cancel button's
 * clicks to the activity's onClick, and undoes both in unbind. The constructor must run after the
 * layout is in place under source, because each lookup fails when a required view ID is absent.
 * unbind may run once only; a second call throws.
 */
package com.renbeto.component.bizbase.storelist.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.drawable.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sz.ucar.commonsdk.widget.StateView;
import com.renbeto.component.base.widget.stickylistheaders.StickyListHeadersListView;
import com.renbeto.component.base.widget.SearchEditText;

public class StoreSelectActivity_ViewBinding implements Unbinder {
  private StoreSelectActivity target;

  /**
   * Held separately because unbind nulls the target's searchCancel field but still needs this view
   * to detach its click listener.
   */
  private View searchCancelView;

  @UiThread
  public StoreSelectActivity_ViewBinding(final StoreSelectActivity target, View source) {
    this.target = target;

    View view;
    target.searchView = Utils.findRequiredViewAsType(source, ViewIds.input_location_edit, "field 'searchView'", SearchEditText.class);
    // This view backs both a field and a click handler, so it is looked up once untyped and cast
    // afterwards; the quoted description names both for the error message.
    view = Utils.findRequiredView(source, ViewIds.search_cancel, "field 'searchCancel' and method 'onClick'");
    target.searchCancel = Utils.castView(view, ViewIds.search_cancel, "field 'searchCancel'", Button.class);
    searchCancelView = view;
    // Clicks pass through a debouncing listener that filters rapid repeat taps before handing the
    // view to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.searchSelectCityLayout = Utils.findRequiredViewAsType(source, ViewIds.search_select_city_layout, "field 'searchSelectCityLayout'", RelativeLayout.class);
    target.leftList = Utils.findRequiredViewAsType(source, ViewIds.left_list, "field 'leftList'", ListView.class);
    target.rightList = Utils.findRequiredViewAsType(source, ViewIds.sticky_list, "field 'rightList'", StickyListHeadersListView.class);
    target.firstLayout = Utils.findRequiredViewAsType(source, ViewIds.frist_layout, "field 'firstLayout'", LinearLayout.class);
    target.queryList = Utils.findRequiredViewAsType(source, ViewIds.query_list, "field 'queryList'", ListView.class);
    target.queryStateView = Utils.findRequiredViewAsType(source, ViewIds.query_state_view, "field 'queryStateView'", StateView.class);
    target.queryLayout = Utils.findRequiredViewAsType(source, ViewIds.query_layout, "field 'queryLayout'", FrameLayout.class);
    target.orderAddressListLayout = Utils.findRequiredViewAsType(source, ViewIds.order_address_list_layout, "field 'orderAddressListLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreSelectActivity target = this.target;
    // Clearing target before the fields makes a second unbind fail fast instead of silently
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.searchCancel = null;
    target.searchSelectCityLayout = null;
    target.leftList = null;
    target.rightList = null;
    target.firstLayout = null;
    target.queryList = null;
    target.queryStateView = null;
    target.queryLayout = null;
    target.orderAddressListLayout = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    searchCancelView.setOnClickListener(null);
    searchCancelView = null;
  }
}
