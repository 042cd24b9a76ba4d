/*
 * Binds the LRecyclerView under the list_view id into EmpListActivity's lRecyclerView field and
 * nulls it on unbind; the search view is not bound here. A missing or mistyped view fails with an
 * exception naming the field, and a second unbind throws.
 */
package com.ixratia.module.workbench.entrance.employee;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.resources3.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;

public class EmpListActivity_ViewBinding implements Unbinder {
  private EmpListActivity target;

  @UiThread
  public EmpListActivity_ViewBinding(EmpListActivity target, View source) {
    this.target = target;

    target.lRecyclerView = Utils.findRequiredViewAsType(source, ViewIds.list_view, "field 'lRecyclerView'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmpListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lRecyclerView = null;
  }
}
