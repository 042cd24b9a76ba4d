/*
 * Binds the search activity's two views by id when constructed and clears them on unbind.
 * findRequiredViewAsType fails with an error naming the field if a view is missing or has the
 * wrong type. unbind may run only once: a second call throws IllegalStateException because target
 * has already been cleared.
 */
package com.ixratia.module.asset.maintenance.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbeto.component.R;
import com.renbeto.component.bizbase.view.SearchView;

public class SearchMaintenanceActivity_ViewBinding implements Unbinder {
  private SearchMaintenanceActivity target;

  @UiThread
  public SearchMaintenanceActivity_ViewBinding(SearchMaintenanceActivity target, View source) {
    this.target = target;

    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchView'", SearchView.class);
    target.listContainer = Utils.findRequiredViewAsType(source, R.id.list_container, "field 'listContainer'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMaintenanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.listContainer = null;
  }
}
