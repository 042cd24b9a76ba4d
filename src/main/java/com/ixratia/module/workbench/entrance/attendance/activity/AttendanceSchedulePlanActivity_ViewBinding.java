/*
 * Binds the single view of AttendanceSchedulePlanActivity: the constructor assigns listView from
 * its id and throws if the view is missing or is not an LRecyclerView. unbind nulls the field and
 * throws on a second call.
 */
package com.ixratia.module.workbench.entrance.attendance.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.resources3.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;

public class AttendanceSchedulePlanActivity_ViewBinding implements Unbinder {
  private AttendanceSchedulePlanActivity target;

  @UiThread
  public AttendanceSchedulePlanActivity_ViewBinding(AttendanceSchedulePlanActivity target,
      View source) {
    this.target = target;

    // listView must exist before initViews binds planAdapter to it.
    target.listView = Utils.findRequiredViewAsType(source, ViewIds.list_view, "field 'listView'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceSchedulePlanActivity target = this.target;
    // A second unbind call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
