/*
 * Binds the three views of SearchOrderStoreActivity by id when constructed and clears them again
 * in unbind. The constructor looks each view up in the given source view and casts it to its
 * declared type, failing if one is missing. unbind may run only once, and after it the target's
 * view fields are null.
 */
package com.ixratia.module.order.entrance.carorder.deptlist.activity;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.resources2.ViewIdResources;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.commonsdk.widget.StateView;
import com.renbeto.component.bizbase.view.SearchView;

public class SearchOrderStoreActivity_ViewBinding implements Unbinder {
  private SearchOrderStoreActivity target;

  @UiThread
  public SearchOrderStoreActivity_ViewBinding(SearchOrderStoreActivity target, View source) {
    this.target = target;

    target.mSearchBar = Utils.findRequiredViewAsType(source, ViewIdResources.search_bar, "field 'mSearchBar'", SearchView.class);
    target.queryList = Utils.findRequiredViewAsType(source, ViewIdResources.query_list, "field 'queryList'", ListView.class);
    target.queryStateView = Utils.findRequiredViewAsType(source, ViewIdResources.state_view, "field 'queryStateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchOrderStoreActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchBar = null;
    target.queryList = null;
    target.queryStateView = null;
  }
}
