/*
 * Finds the fragment's list and total views in the inflated layout and throws if either is missing
 * or of the wrong type. unbind nulls both views and the target. It then refuses a second call
 * because the target is already cleared.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res.anim.ViewIds;

public class SubmitRepairProjectListFragment_ViewBinding implements Unbinder {
  private SubmitRepairProjectListFragment target;

  @UiThread
  public SubmitRepairProjectListFragment_ViewBinding(SubmitRepairProjectListFragment target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the view is missing.
    target.recyclerView = Utils.findRequiredViewAsType(source, ViewIds.submitrecycleview, "field 'recyclerView'", RecyclerView.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, ViewIds.tv_totalfee, "field 'tvTotalFee'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitRepairProjectListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTotalFee = null;
  }
}
