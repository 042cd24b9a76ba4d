/*
 * Binds the seven TextView fields and one LinearLayout of
 * RepairProjectAdapter.OrdinaryItemViewHolder to views found by id under a row view, and clears
 * them again through ButterKnife's Unbinder contract. The LinearLayout bound to ll_detail_part is
 * the container that the adapter empties and refills with one part row per component on each bind.
 * Construction performs every lookup, and unbind may run only once per instance.
 */
package com.ixratia.module.asset.repairorder.repairproject.detaillist.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RepairProjectAdapter$OrdinaryItemViewHolder_ViewBinding implements Unbinder {
  private RepairProjectAdapter.OrdinaryItemViewHolder target;

  @UiThread
  public RepairProjectAdapter$OrdinaryItemViewHolder_ViewBinding(RepairProjectAdapter.OrdinaryItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has the wrong type; the quoted name
    // appears only in that error.
    target.tvProjectName = Utils.findRequiredViewAsType(source, ViewIds.tv_projectname, "field 'tvProjectName'", TextView.class);
    target.tvSpecificName = Utils.findRequiredViewAsType(source, ViewIds.tv_specific_name, "field 'tvSpecificName'", TextView.class);
    target.tvWorkhour = Utils.findRequiredViewAsType(source, ViewIds.tv_workhour_info, "field 'tvWorkhour'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, ViewIds.tv_unit_price_info, "field 'tvUnitPrice'", TextView.class);
    target.tvManFee = Utils.findRequiredViewAsType(source, ViewIds.tv_manfee_info, "field 'tvManFee'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, ViewIds.tv_paytype_info, "field 'tvPayType'", TextView.class);
    target.tvMajor = Utils.findRequiredViewAsType(source, ViewIds.tv_major_info, "field 'tvMajor'", TextView.class);
    // Unlike the other fields, this one is a LinearLayout, because the adapter adds child views to
    // it.
    target.linearLayout = Utils.findRequiredViewAsType(source, ViewIds.ll_detail_part, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairProjectAdapter.OrdinaryItemViewHolder target = this.target;
    // Guards against a repeated unbind, since the next line nulls target on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProjectName = null;
    target.tvSpecificName = null;
    target.tvWorkhour = null;
    target.tvUnitPrice = null;
    target.tvManFee = null;
    target.tvPayType = null;
    target.tvMajor = null;
    target.linearLayout = null;
  }
}
