/*
 * Butterknife binding for TimeScopeDetailActivity. The constructor finds each required view in
 * source by id, casts it and writes it into the activity's fields, and it hooks the three action
 * views to the activity's click method. It keeps its own references to those three views so that
 * unbind can remove their listeners after clearing the activity's fields. unbind works once and
 * returns every bound field to null.
 */
package com.ixratia.module.workbench.entrance.priceplan;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sz.ucar.commonsdk.widget.StateView;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;

import app.resources3.ViewIds;

public class TimeScopeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the binding has already been
   * released.
   */
  private TimeScopeDetailActivity target;

  /**
   * These views are held apart from the target's fields because unbind nulls those fields first
   * and still needs the views to detach their listeners.
   */
  private View viewScopeUpdate;

  private View viewSetPrice;

  private View viewStoreSelect;

  @UiThread
  public TimeScopeDetailActivity_ViewBinding(final TimeScopeDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing from the layout or the view has another type, so the layout must contain every id
    // used here.
    target.titleTv = Utils.findRequiredViewAsType(source, ViewIds.tv_title, "field 'titleTv'", TextView.class);
    target.planStartDateTv = Utils.findRequiredViewAsType(source, ViewIds.tv_start_date, "field 'planStartDateTv'", TextView.class);
    target.planEndDateTv = Utils.findRequiredViewAsType(source, ViewIds.tv_end_date, "field 'planEndDateTv'", TextView.class);
    target.scopeStartDateTv = Utils.findRequiredViewAsType(source, ViewIds.tv_scope_start_date, "field 'scopeStartDateTv'", TextView.class);
    target.scopeEndDateTv = Utils.findRequiredViewAsType(source, ViewIds.tv_scope_end_date, "field 'scopeEndDateTv'", TextView.class);
    target.scopeTypeIv = Utils.findRequiredViewAsType(source, ViewIds.iv_time_scope_type, "field 'scopeTypeIv'", ImageView.class);
    target.daysTv = Utils.findRequiredViewAsType(source, ViewIds.tv_days, "field 'daysTv'", TextView.class);
    target.planStartTimeTv = Utils.findRequiredViewAsType(source, ViewIds.tv_start_time, "field 'planStartTimeTv'", TextView.class);
    target.planEndTimeTv = Utils.findRequiredViewAsType(source, ViewIds.tv_end_time, "field 'planEndTimeTv'", TextView.class);
    target.stateView = Utils.findRequiredViewAsType(source, ViewIds.stateView, "field 'stateView'", StateView.class);
    target.cityNameTv = Utils.findRequiredViewAsType(source, ViewIds.tv_city_name, "field 'cityNameTv'", TextView.class);
    target.storeNameTv = Utils.findRequiredViewAsType(source, ViewIds.tv_store_name, "field 'storeNameTv'", TextView.class);
    target.modelRv = Utils.findRequiredViewAsType(source, ViewIds.rv_model, "field 'modelRv'", LRecyclerView.class);
    // Each clickable view is looked up once, cast for its typed field, and given a
    // DebouncingOnClickListener. That listener drops repeat clicks that arrive in quick
    // succession, then passes the view to click, which dispatches on its id.
    view = Utils.findRequiredView(source, ViewIds.btn_scope_update, "field 'scopeUpdateBtn' and method 'click'");
    target.scopeUpdateBtn = Utils.castView(view, ViewIds.btn_scope_update, "field 'scopeUpdateBtn'", Button.class);
    viewScopeUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.btn_set_price, "field 'setPriceBtn' and method 'click'");
    target.setPriceBtn = Utils.castView(view, ViewIds.btn_set_price, "field 'setPriceBtn'", Button.class);
    viewSetPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.shadowView = Utils.findRequiredView(source, ViewIds.view_shadow, "field 'shadowView'");
    target.divideView = Utils.findRequiredView(source, ViewIds.view_divide, "field 'divideView'");
    view = Utils.findRequiredView(source, ViewIds.btn_store_select, "field 'storeSelectBtn' and method 'click'");
    // storeSelectBtn is a plain View field, so no cast is needed here.
    target.storeSelectBtn = view;
    viewStoreSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeScopeDetailActivity target = this.target;
    // A second call to unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.planStartDateTv = null;
    target.planEndDateTv = null;
    target.scopeStartDateTv = null;
    target.scopeEndDateTv = null;
    target.scopeTypeIv = null;
    target.daysTv = null;
    target.planStartTimeTv = null;
    target.planEndTimeTv = null;
    target.stateView = null;
    target.cityNameTv = null;
    target.storeNameTv = null;
    target.modelRv = null;
    target.scopeUpdateBtn = null;
    target.setPriceBtn = null;
    target.shadowView = null;
    target.divideView = null;
    target.storeSelectBtn = null;

    // Removing the listeners releases the anonymous listeners' hold on target, so the views no
    // longer call into the activity.
    viewScopeUpdate.setOnClickListener(null);
    viewScopeUpdate = null;
    viewSetPrice.setOnClickListener(null);
    viewSetPrice = null;
    viewStoreSelect.setOnClickListener(null);
    viewStoreSelect = null;
  }
}
