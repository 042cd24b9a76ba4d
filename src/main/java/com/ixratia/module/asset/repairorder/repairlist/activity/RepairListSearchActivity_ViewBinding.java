/*
 * Binds RepairListSearchActivity's search bar and list container fields from the layout, failing
 * if either id is missing, and clears both on unbind.
 */
package com.ixratia.module.asset.repairorder.repairlist.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbeto.component.bizbase.view.SearchView;

public class RepairListSearchActivity_ViewBinding implements Unbinder {
  private RepairListSearchActivity target;

  @UiThread
  public RepairListSearchActivity_ViewBinding(RepairListSearchActivity target, View source) {
    this.target = target;

    target.searchView = Utils.findRequiredViewAsType(source, ViewIds.search_bar, "field 'searchView'", SearchView.class);
    target.listContainer = Utils.findRequiredViewAsType(source, ViewIds.list_container, "field 'listContainer'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairListSearchActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw. This binding sets no click
    // listener, so there is none to remove.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.listContainer = null;
  }
}
