/*
 * Connects the store list and the four empty-state views of a SearchStoreActivity by id, and
 * releases them on unbind. Each lookup fails with its quoted field description when the id is
 * missing or has another type. unbind may run once; it then nulls each field so the activity stops
 * holding the views.
 */
package com.ixratia.module.asset.allocate.detail.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.renbeto.component.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchStoreActivity_ViewBinding implements Unbinder {
    private SearchStoreActivity target;

    @UiThread
    public SearchStoreActivity_ViewBinding(SearchStoreActivity target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.lv_store, "field 'listView'", ListView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.fm_empty, "field 'emptyView'", FrameLayout.class);
        target.emptyImageview = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'emptyImageview'", ImageView.class);
        target.emptyMain = Utils.findRequiredViewAsType(source, R.id.tv_empty_main, "field 'emptyMain'", TextView.class);
        target.emptySub = Utils.findRequiredViewAsType(source, R.id.tv_empty_sub, "field 'emptySub'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchStoreActivity target = this.target;
        // A second call finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.emptyView = null;
        target.emptyImageview = null;
        target.emptyMain = null;
        target.emptySub = null;
    }
}
