/*
 * Assigns the RepairHistoryFragment's recyclerView from the layout view with id recycler_view,
 * throwing at bind time if it is missing or of another type, and sets it back to null on unbind.
 */
package com.ixratia.module.asset.repairorder.repairdetail.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RepairHistoryFragment_ViewBinding implements Unbinder {
  private RepairHistoryFragment target;

  @UiThread
  public RepairHistoryFragment_ViewBinding(RepairHistoryFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, ViewIds.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because target is cleared on the first.
    RepairHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
