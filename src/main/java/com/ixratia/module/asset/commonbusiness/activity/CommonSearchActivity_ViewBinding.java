/*
 * Binds CommonSearchActivity's search bar and its two content panels by view id, and clears those
 * fields again on unbind.
 */
package com.ixratia.module.asset.commonbusiness.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbeto.component.bizbase.view.SearchView;

public class CommonSearchActivity_ViewBinding implements Unbinder {
    private CommonSearchActivity target;

    /**
     * Every field is a required binding, so a missing or mistyped view fails at construction.
     */
    @UiThread
    public CommonSearchActivity_ViewBinding(CommonSearchActivity target, View source) {
        this.target = target;

        target.mSearchBar = Utils.findRequiredViewAsType(source, ViewIds.search_bar, "field 'mSearchBar'", SearchView.class);
        target.provinceContent = Utils.findRequiredViewAsType(source, ViewIds.province_layout, "field 'provinceContent'", FrameLayout.class);
        target.searchResultContent = Utils.findRequiredViewAsType(source, ViewIds.search_result_layout, "field 'searchResultContent'", FrameLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Clearing target first makes a second unbind throw IllegalStateException.
        CommonSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchBar = null;
        target.provinceContent = null;
        target.searchResultContent = null;
    }
}
