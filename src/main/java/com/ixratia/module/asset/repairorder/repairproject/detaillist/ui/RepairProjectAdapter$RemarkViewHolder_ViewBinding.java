/*
 * Binds the single remark TextView of RepairProjectAdapter.RemarkViewHolder by id, and clears it
 * in unbind. unbind throws IllegalStateException on a second call because target is nulled on the
 * first.
 */
package com.ixratia.module.asset.repairorder.repairproject.detaillist.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RepairProjectAdapter$RemarkViewHolder_ViewBinding implements Unbinder {
  private RepairProjectAdapter.RemarkViewHolder target;

  @UiThread
  public RepairProjectAdapter$RemarkViewHolder_ViewBinding(RepairProjectAdapter.RemarkViewHolder target, View source) {
    this.target = target;

    // Throws if tv_remark is missing under source or is not a TextView.
    target.remark = Utils.findRequiredViewAsType(source, ViewIds.tv_remark, "field 'remark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairProjectAdapter.RemarkViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remark = null;
  }
}
