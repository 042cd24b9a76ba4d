/*
 * Attaches the ten view fields of a SubmitOrdinaryItemViewHolder to views found by id in its item
 * layout. These are the names, the hour and price inputs, the fee, pay type and major texts, the
 * delete and pay-type icons, and the component container. unbind nulls them again. Each lookup
 * throws, naming the field, when its id is absent or the view has another type. The constructor
 * must run before the adapter touches any holder field, and unbind may be called only once.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SubmitRepairProjectAdapter$SubmitOrdinaryItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so that a later call can tell the bindings are already gone.
   */
  private SubmitRepairProjectAdapter.SubmitOrdinaryItemViewHolder target;

  @UiThread
  public SubmitRepairProjectAdapter$SubmitOrdinaryItemViewHolder_ViewBinding(
      SubmitRepairProjectAdapter.SubmitOrdinaryItemViewHolder target, View source) {
    this.target = target;

    target.tvProjectName = Utils.findRequiredViewAsType(source, ViewIds.tv_projectname, "field 'tvProjectName'", TextView.class);
    target.tvSpecificName = Utils.findRequiredViewAsType(source, ViewIds.tv_specific_name, "field 'tvSpecificName'", TextView.class);
    // The two inputs are typed as EditText rather than TextView because the adapter attaches text
    // watchers and enables or disables them.
    target.etWorkhour = Utils.findRequiredViewAsType(source, ViewIds.et_workhour_info, "field 'etWorkhour'", EditText.class);
    target.etUnitPrice = Utils.findRequiredViewAsType(source, ViewIds.et_unit_price_info, "field 'etUnitPrice'", EditText.class);
    target.tvManFee = Utils.findRequiredViewAsType(source, ViewIds.tv_manfee_info, "field 'tvManFee'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, ViewIds.tv_paytype_info, "field 'tvPayType'", TextView.class);
    target.tvMajor = Utils.findRequiredViewAsType(source, ViewIds.tv_major_info, "field 'tvMajor'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, ViewIds.iv_project_delete, "field 'delete'", ImageView.class);
    target.selectPayType = Utils.findRequiredViewAsType(source, ViewIds.iv_arrow, "field 'selectPayType'", ImageView.class);
    // This container is the one the adapter empties and refills with one row per component on
    // every bind.
    target.linearLayout = Utils.findRequiredViewAsType(source, ViewIds.ll_submit_parts_item, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitRepairProjectAdapter.SubmitOrdinaryItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this before the fields marks the binding spent, so a repeated call stops at the
    // check above.
    this.target = null;

    target.tvProjectName = null;
    target.tvSpecificName = null;
    target.etWorkhour = null;
    target.etUnitPrice = null;
    target.tvManFee = null;
    target.tvPayType = null;
    target.tvMajor = null;
    target.delete = null;
    target.selectPayType = null;
    target.linearLayout = null;
  }
}
