/*
 * Binds the recycler view of DeptListActivity from the given root view and clears it again on
 * unbind. The constructor fails if the view is absent or has the wrong type.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.wash.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.resources2.ViewIdResources;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;

public class DeptListActivity_ViewBinding implements Unbinder {
  private DeptListActivity target;

  @UiThread
  public DeptListActivity_ViewBinding(DeptListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, ViewIdResources.recyclerView, "field 'recyclerView'", LRecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    DeptListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
