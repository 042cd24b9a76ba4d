/*
 * Connects PricePlanCarModelListSetPriceActivity to its layout. The constructor finds the car
 * model list and stores it in the activity's carModelsRv. It routes clicks on the previous and
 * confirm buttons to the activity's click method through debouncing listeners. unbind undoes all
 * of this once.
 */
package com.ixratia.module.workbench.entrance.priceplan;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.resources3.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;

public class PricePlanCarModelListSetPriceActivity_ViewBinding implements Unbinder {
  private PricePlanCarModelListSetPriceActivity target;

  /**
   * Kept so unbind can remove the listeners from these buttons.
   */
  private View btnPreView;
  private View btnConfirmView;

  @UiThread
  public PricePlanCarModelListSetPriceActivity_ViewBinding(final PricePlanCarModelListSetPriceActivity target,
      View source) {
    this.target = target;

    target.carModelsRv = Utils.findRequiredViewAsType(source, ViewIds.rv_car_model, "field 'carModelsRv'", LRecyclerView.class);
    // A required view missing from the layout makes the lookup fail, so both buttons must exist
    // there.
    btnPreView = Utils.findRequiredView(source, ViewIds.btn_pre, "method 'click'");
    // A debouncing listener drops taps that come in quick succession, which helps keep a double
    // tap on confirm from sending two saves.
    btnPreView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    btnConfirmView = Utils.findRequiredView(source, ViewIds.btn_confirm, "method 'click'");
    btnConfirmView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PricePlanCarModelListSetPriceActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carModelsRv = null;

    btnPreView.setOnClickListener(null);
    btnPreView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
