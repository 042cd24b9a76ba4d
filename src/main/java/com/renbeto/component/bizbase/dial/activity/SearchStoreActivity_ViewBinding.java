/*
 * Binds SearchStoreActivity's search bar and recycler view fields from its layout, and clears them
 * again in unbind, which throws if called a second time.
 */
package com.renbeto.component.bizbase.dial.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.drawable.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;
import com.renbeto.component.bizbase.view.SearchView;

public class SearchStoreActivity_ViewBinding implements Unbinder {
    private SearchStoreActivity target;

    @UiThread
    public SearchStoreActivity_ViewBinding(SearchStoreActivity target, View source) {
        this.target = target;

        // Both lookups are required, and the search_bar id is bound to a SearchView field.
        target.searchView = Utils.findRequiredViewAsType(source, ViewIds.search_bar, "field 'searchView'", SearchView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, ViewIds.recycler_view, "field 'recyclerView'", LRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchStoreActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.searchView = null;
        target.recyclerView = null;
    }
}
