/*
 * Connects PricePlanHomeActivity to its layout. The constructor finds the required views in the
 * source view, assigns the activity's view fields, and sends clicks on the store label, the state
 * label and the new button to the activity's onClick through debouncing listeners. unbind clears
 * those fields and listeners and can run only once.
 */
package com.ixratia.module.workbench.entrance.priceplan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.renbeto.component.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PricePlanHomeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private PricePlanHomeActivity target;

  /**
   * Kept only so unbind can remove the click listener without another lookup.
   */
  private View viewCurStore;

  private View viewCurState;

  private View viewBtnNew;

  @UiThread
  public PricePlanHomeActivity_ViewBinding(final PricePlanHomeActivity target, View source) {
    this.target = target;

    View view;
    // Butterknife's required lookups throw if the id is missing from the layout or has the wrong
    // type, and the message names the field or method being bound.
    target.pricePlanRv = Utils.findRequiredViewAsType(source, R.id.rv_price_plan, "field 'pricePlanRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cur_store, "field 'curStoreTv' and method 'onClick'");
    target.curStoreTv = Utils.castView(view, R.id.tv_cur_store, "field 'curStoreTv'", TextView.class);
    viewCurStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cur_state, "field 'curStateTv' and method 'onClick'");
    target.curStateTv = Utils.castView(view, R.id.tv_cur_state, "field 'curStateTv'", TextView.class);
    viewCurState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // btn_new is bound only for its click and gets no activity field.
    view = Utils.findRequiredView(source, R.id.btn_new, "method 'onClick'");
    viewBtnNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PricePlanHomeActivity target = this.target;
    // A second unbind throws instead of silently clearing fields again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.pricePlanRv = null;
    target.curStoreTv = null;
    target.curStateTv = null;

    // Removing the listeners drops their references to target, so the views no longer keep the
    // activity reachable.
    viewCurStore.setOnClickListener(null);
    viewCurStore = null;
    viewCurState.setOnClickListener(null);
    viewCurState = null;
    viewBtnNew.setOnClickListener(null);
    viewBtnNew = null;
  }
}
