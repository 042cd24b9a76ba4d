/*
 * Finds the recycler_view view in the given root and assigns it to the fragment's recyclerView
 * field, and clears that field again on unbind.
 */
package com.ixratia.module.main.workbench.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.Id;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WorkBenchTabAppFragment_ViewBinding implements Unbinder {
  private WorkBenchTabAppFragment target;

  @UiThread
  public WorkBenchTabAppFragment_ViewBinding(WorkBenchTabAppFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the root or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, Id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkBenchTabAppFragment target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
