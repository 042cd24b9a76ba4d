/*
 * Binds the single list view of EmpAuthRecordListActivity from its layout and clears it on unbind.
 * The lookup fails with an exception if the id is missing or is not an LRecyclerView, and a second
 * unbind throws.
 */
package com.ixratia.module.workbench.entrance.employee;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.resources3.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;

public class EmpAuthRecordListActivity_ViewBinding implements Unbinder {
  private EmpAuthRecordListActivity target;

  @UiThread
  public EmpAuthRecordListActivity_ViewBinding(EmpAuthRecordListActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, ViewIds.list_view, "field 'listView'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmpAuthRecordListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
