/*
 * Attaches the single remark field of a SubmitRemarkViewHolder to the EditTextWithCounter found by
 * id in its layout, and clears it again on unbind. The lookup throws, naming the field, if that
 * view is missing or has another type.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.commonsdk.widget.EditTextWithCounter;

public class SubmitRepairProjectAdapter$SubmitRemarkViewHolder_ViewBinding implements Unbinder {
  private SubmitRepairProjectAdapter.SubmitRemarkViewHolder target;

  @UiThread
  public SubmitRepairProjectAdapter$SubmitRemarkViewHolder_ViewBinding(
      SubmitRepairProjectAdapter.SubmitRemarkViewHolder target, View source) {
    this.target = target;

    target.remark = Utils.findRequiredViewAsType(source, ViewIds.et_remark, "field 'remark'", EditTextWithCounter.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitRepairProjectAdapter.SubmitRemarkViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks the binding spent, so a second unbind throws at the check above.
    this.target = null;

    target.remark = null;
  }
}
