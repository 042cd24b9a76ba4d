/*
 * Binds LongRentConfirmActivity's five view fields from the given root view by id: the date and
 * amount texts, the amount row, the installment RecyclerView and the renewal button. Each lookup
 * fails if its view is missing or has the wrong type. unbind nulls all five fields and refuses a
 * second call.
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
import butterknife.internal.Utils;

public class LongRentConfirmActivity_ViewBinding implements Unbinder {
  private LongRentConfirmActivity target;

  @UiThread
  public LongRentConfirmActivity_ViewBinding(LongRentConfirmActivity target, View source) {
    this.target = target;

    target.mDateTip = Utils.findRequiredViewAsType(source, ViewIdResources.tv_extension_date, "field 'mDateTip'", TextView.class);
    target.mMoneyTip = Utils.findRequiredViewAsType(source, ViewIdResources.tv_supplement_money, "field 'mMoneyTip'", TextView.class);
    target.mMoneyLayout = Utils.findRequiredViewAsType(source, ViewIdResources.ll_supplement_layout, "field 'mMoneyLayout'", LinearLayout.class);
    target.mInstallmentRV = Utils.findRequiredViewAsType(source, ViewIdResources.rl_installment_plan, "field 'mInstallmentRV'", RecyclerView.class);
    // tv_renewal is the id that widgetClick checks before submitting the renewal.
    target.mConfirmRenewal = Utils.findRequiredViewAsType(source, ViewIdResources.tv_renewal, "field 'mConfirmRenewal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LongRentConfirmActivity target = this.target;
    // The target is cleared first, so a repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateTip = null;
    target.mMoneyTip = null;
    target.mMoneyLayout = null;
    target.mInstallmentRV = null;
    target.mConfirmRenewal = null;
  }
}
