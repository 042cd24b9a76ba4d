/*
 * Wires the authorization screen's layout into six fields of EmpAuthActivity and clears them
 * again. The constructor looks up each view under the given source by id and assigns it to the
 * matching field. unbind nulls the same fields and may run only once per binding.
 */
package com.ixratia.module.workbench.entrance.employee;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EmpAuthActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. A null value afterwards marks the binding as cleared and makes a
   * repeated unbind throw.
   */
  private EmpAuthActivity target;

  @UiThread
  public EmpAuthActivity_ViewBinding(EmpAuthActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the view is missing or of another
    // type, so the layout must contain all six ids.
    target.contentLayout = Utils.findRequiredViewAsType(source, ViewIds.content_layout, "field 'contentLayout'", ViewGroup.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, ViewIds.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.confirm = Utils.findRequiredViewAsType(source, ViewIds.confirm, "field 'confirm'", Button.class);
    target.footerLayout = Utils.findRequiredViewAsType(source, ViewIds.footer_layout, "field 'footerLayout'", FrameLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, ViewIds.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, ViewIds.tv_end_time, "field 'tvEndTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmpAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentLayout = null;
    target.recyclerView = null;
    target.confirm = null;
    target.footerLayout = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
  }
}
