/*
 * Binds the five TextView fields of RepairProjectAdapter.AdditionItemViewHolder to views found by
 * id under a row view, and releases them again through ButterKnife's Unbinder contract. The
 * constructor does all the lookups at once. unbind then nulls the same fields, and it may run only
 * once per instance.
 */
package com.ixratia.module.asset.repairorder.repairproject.detaillist.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RepairProjectAdapter$AdditionItemViewHolder_ViewBinding implements Unbinder {
  private RepairProjectAdapter.AdditionItemViewHolder target;

  @UiThread
  public RepairProjectAdapter$AdditionItemViewHolder_ViewBinding(RepairProjectAdapter.AdditionItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView; the quoted field name
    // is used only in that error message.
    target.tvAdditionProjectName = Utils.findRequiredViewAsType(source, ViewIds.tv_addition_projectname, "field 'tvAdditionProjectName'", TextView.class);
    target.tvAdditionSpecificName = Utils.findRequiredViewAsType(source, ViewIds.tv_addition_specific_name, "field 'tvAdditionSpecificName'", TextView.class);
    target.tvAdditionPrice = Utils.findRequiredViewAsType(source, ViewIds.tv_addition_price_info, "field 'tvAdditionPrice'", TextView.class);
    target.tvAdditionPayType = Utils.findRequiredViewAsType(source, ViewIds.tv_addition_paytype_info, "field 'tvAdditionPayType'", TextView.class);
    target.tvAdditionMajor = Utils.findRequiredViewAsType(source, ViewIds.tv_addition_major_info, "field 'tvAdditionMajor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairProjectAdapter.AdditionItemViewHolder target = this.target;
    // A second unbind reaches this check, because the line below clears target on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binding no longer
    // refers to the holder.
    this.target = null;

    target.tvAdditionProjectName = null;
    target.tvAdditionSpecificName = null;
    target.tvAdditionPrice = null;
    target.tvAdditionPayType = null;
    target.tvAdditionMajor = null;
  }
}
