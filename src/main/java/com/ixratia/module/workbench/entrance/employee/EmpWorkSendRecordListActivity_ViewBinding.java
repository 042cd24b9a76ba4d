/*
 * Links EmpWorkSendRecordListActivity's recycler view field to the list_view id through
 * ButterKnife, and clears it in unbind.
 */
package com.ixratia.module.workbench.entrance.employee;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.resources3.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;

public class EmpWorkSendRecordListActivity_ViewBinding implements Unbinder {
  private EmpWorkSendRecordListActivity target;

  @UiThread
  public EmpWorkSendRecordListActivity_ViewBinding(EmpWorkSendRecordListActivity target,
      View source) {
    this.target = target;

    // The layout must contain list_view as an LRecyclerView, or the lookup fails.
    target.listView = Utils.findRequiredViewAsType(source, ViewIds.list_view, "field 'listView'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmpWorkSendRecordListActivity target = this.target;
    // A second unbind call throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
