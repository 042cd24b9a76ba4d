/*
 * Injects the fragment's RecyclerView from the inflated root view and releases it on unbind, which
 * may run only once for each binding.
 */
package com.ixratia.module.workbench.entrance.priceplan.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TimeScopeListFragment_ViewBinding implements Unbinder {
  private TimeScopeListFragment target;

  @UiThread
  public TimeScopeListFragment_ViewBinding(TimeScopeListFragment target, View source) {
    this.target = target;

    // Butterknife throws if the view with this id is missing or is not a RecyclerView, and names
    // the field in the message.
    target.timeScopeRv = Utils.findRequiredViewAsType(source, ViewIds.rv_scope_list, "field 'timeScopeRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeScopeListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind fail the null check above and throw.
    this.target = null;

    target.timeScopeRv = null;
  }
}
