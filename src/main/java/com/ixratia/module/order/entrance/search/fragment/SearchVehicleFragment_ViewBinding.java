/*
 * Binds the fragment's recycler view. The constructor looks up the required LRecyclerView by id in
 * the source layout and assigns it to the fragment. unbind clears the field, and calling it twice
 * throws.
 */
package com.ixratia.module.order.entrance.search.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.resources2.ViewIdResources;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;

public class SearchVehicleFragment_ViewBinding implements Unbinder {
  private SearchVehicleFragment target;

  @UiThread
  public SearchVehicleFragment_ViewBinding(SearchVehicleFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, ViewIdResources.recyclerView, "field 'recyclerView'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchVehicleFragment target = this.target;
    // target is nulled on the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
