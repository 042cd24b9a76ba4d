/*
 * Fills PricePlanCarModelListActivity's views from the layout by id and routes set-price button
 * clicks to the activity's click method through a debouncing listener. Each lookup fails if the
 * view is missing or of the wrong type. unbind clears every bound field, detaches the click
 * listener and works only once; a second call throws.
 */
package com.ixratia.module.workbench.entrance.priceplan;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.resources3.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sz.ucar.commonsdk.widget.StateView;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;

public class PricePlanCarModelListActivity_ViewBinding implements Unbinder {
  private PricePlanCarModelListActivity target;

  /**
   * Kept so that unbind can remove the click listener attached here.
   */
  private View setPriceView;

  @UiThread
  public PricePlanCarModelListActivity_ViewBinding(PricePlanCarModelListActivity target,
      View source) {
    this.target = target;

    View view;
    target.storeNameTv = Utils.findRequiredViewAsType(source, ViewIds.tv_store_name, "field 'storeNameTv'", TextView.class);
    target.carModelsRv = Utils.findRequiredViewAsType(source, ViewIds.rv_car_model, "field 'carModelsRv'", LRecyclerView.class);
    // The button is found once as a plain View, then cast, because both the field and the click
    // listener need it.
    view = Utils.findRequiredView(source, ViewIds.btn_set_price, "field 'setPriceBtn' and method 'click'");
    target.setPriceBtn = Utils.castView(view, ViewIds.btn_set_price, "field 'setPriceBtn'", Button.class);
    setPriceView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not open the
    // price screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.storeSelectedView = Utils.findRequiredView(source, ViewIds.view_store_selected, "field 'storeSelectedView'");
    target.stateView = Utils.findRequiredViewAsType(source, ViewIds.state_view, "field 'stateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PricePlanCarModelListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeNameTv = null;
    target.carModelsRv = null;
    target.setPriceBtn = null;
    target.storeSelectedView = null;
    target.stateView = null;

    // Detaching the listener stops later clicks from calling into an activity whose fields are now
    // null.
    setPriceView.setOnClickListener(null);
    setPriceView = null;
  }
}
