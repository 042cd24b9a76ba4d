/*
 * Attaches a SubmitAdditionItemViewHolder to the views of its item layout and later releases them.
 * The constructor finds each required view in source by id, checks its type and stores it in the
 * matching holder field. unbind nulls those fields and the stored holder. The text passed with
 * each lookup names the field in the exception thrown when a view is missing or has the wrong
 * type. unbind works once per binding.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SubmitRepairProjectAdapter$SubmitAdditionItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind call is detected.
   */
  private SubmitRepairProjectAdapter.SubmitAdditionItemViewHolder target;

  @UiThread
  public SubmitRepairProjectAdapter$SubmitAdditionItemViewHolder_ViewBinding(SubmitRepairProjectAdapter.SubmitAdditionItemViewHolder target,
      View source) {
    this.target = target;

    // The constructor must finish before the adapter reads any of these fields, because they stay
    // null until this point.
    target.tvAdditionProjectName = Utils.findRequiredViewAsType(source, ViewIds.tv_addition_projectname, "field 'tvAdditionProjectName'", TextView.class);
    target.tvAdditionSpecificName = Utils.findRequiredViewAsType(source, ViewIds.tv_addition_specific_name, "field 'tvAdditionSpecificName'", TextView.class);
    target.tvAdditionPrice = Utils.findRequiredViewAsType(source, ViewIds.tv_addition_price_info, "field 'tvAdditionPrice'", TextView.class);
    target.tvAdditionPayType = Utils.findRequiredViewAsType(source, ViewIds.tv_addition_paytype_info, "field 'tvAdditionPayType'", TextView.class);
    target.tvAdditionMajor = Utils.findRequiredViewAsType(source, ViewIds.tv_addition_major_info, "field 'tvAdditionMajor'", TextView.class);
    target.additionDelete = Utils.findRequiredViewAsType(source, ViewIds.iv_addition_delete, "field 'additionDelete'", ImageView.class);
    target.additionSelectPayType = Utils.findRequiredViewAsType(source, ViewIds.additon_iv_arrow, "field 'additionSelectPayType'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitRepairProjectAdapter.SubmitAdditionItemViewHolder target = this.target;
    // A repeated unbind finds target already null and fails here instead of clearing fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAdditionProjectName = null;
    target.tvAdditionSpecificName = null;
    target.tvAdditionPrice = null;
    target.tvAdditionPayType = null;
    target.tvAdditionMajor = null;
    target.additionDelete = null;
    target.additionSelectPayType = null;
  }
}
