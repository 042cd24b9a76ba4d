/*
 * Connects PricePlanDetailActivity to its layout. The constructor assigns ten view fields of the
 * activity. It also wires three buttons (add time scope, update and copy) to the activity's click
 * method through debouncing listeners. The add-time-scope button is both a field and a click
 * source, while update and copy are only click sources. unbind clears every field and listener,
 * and nulls target so that a second call throws IllegalStateException.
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

import com.sz.ucar.commonsdk.widget.NoSlideViewPager;
import com.renbeto.component.base.widget.OperaTabLayout;

public class PricePlanDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private PricePlanDetailActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  private View addTimeScopeBtnView;
  private View updateBtnView;
  private View copyBtnView;

  @UiThread
  public PricePlanDetailActivity_ViewBinding(final PricePlanDetailActivity target, View source) {
    this.target = target;

    target.operaView = Utils.findRequiredView(source, ViewIds.view_opera, "field 'operaView'");
    target.titleTv = Utils.findRequiredViewAsType(source, ViewIds.tv_title, "field 'titleTv'", TextView.class);
    target.planStartDateTv = Utils.findRequiredViewAsType(source, ViewIds.tv_start_date, "field 'planStartDateTv'", TextView.class);
    target.planEndDateTv = Utils.findRequiredViewAsType(source, ViewIds.tv_end_date, "field 'planEndDateTv'", TextView.class);
    target.planStartTimeTv = Utils.findRequiredViewAsType(source, ViewIds.tv_start_time, "field 'planStartTimeTv'", TextView.class);
    target.planEndTimeTv = Utils.findRequiredViewAsType(source, ViewIds.tv_end_time, "field 'planEndTimeTv'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, ViewIds.view_pager, "field 'viewPager'", NoSlideViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, ViewIds.tab_layout, "field 'tabLayout'", OperaTabLayout.class);
    // The description names both the field and the method, so a missing view is reported for both
    // uses. castView then checks that the view is a Button before it is stored.
    View view = Utils.findRequiredView(source, ViewIds.btn_add_time_scope, "field 'addTimeScopeBtn' and method 'click'");
    target.addTimeScopeBtn = Utils.castView(view, ViewIds.btn_add_time_scope, "field 'addTimeScopeBtn'", Button.class);
    addTimeScopeBtnView = view;
    // Clicks go through the activity's shared click method, which tells the buttons apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Is hidden or shown by showPricePlanDetail together with the add-time-scope button.
    target.tabShadow = Utils.findRequiredView(source, ViewIds.shadow3, "field 'tabShadow'");
    // Update and copy need no field of their own, only a listener; the activity ignores them until
    // a plan is loaded.
    updateBtnView = Utils.findRequiredView(source, ViewIds.btn_update, "method 'click'");
    updateBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    copyBtnView = Utils.findRequiredView(source, ViewIds.btn_copy, "method 'click'");
    copyBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PricePlanDetailActivity target = this.target;
    // A second call fails here, before anything else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no views after unbind.
    target.operaView = null;
    target.titleTv = null;
    target.planStartDateTv = null;
    target.planEndDateTv = null;
    target.planStartTimeTv = null;
    target.planEndTimeTv = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.addTimeScopeBtn = null;
    target.tabShadow = null;

    // Removing the listeners stops these buttons from calling back into the activity after unbind.
    addTimeScopeBtnView.setOnClickListener(null);
    addTimeScopeBtnView = null;
    updateBtnView.setOnClickListener(null);
    updateBtnView = null;
    copyBtnView.setOnClickListener(null);
    copyBtnView = null;
  }
}
