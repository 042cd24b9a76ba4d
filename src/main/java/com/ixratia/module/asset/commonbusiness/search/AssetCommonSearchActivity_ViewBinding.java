/*
 * Binds the search activity's bar and its two panel containers from the layout, and sets them to
 * null on unbind. The province container is the same province_layout id that receives the
 * plate-initials fragment. A missing view or a view of the wrong type throws while binding.
 */
package com.ixratia.module.asset.commonbusiness.search;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.module.asset.common.widget.AssetCommonSearchViewBar;

public class AssetCommonSearchActivity_ViewBinding implements Unbinder {

    private AssetCommonSearchActivity target;

    @UiThread
    public AssetCommonSearchActivity_ViewBinding(AssetCommonSearchActivity target, View source) {
        this.target = target;
        target.assetCommonSearchViewBar = Utils.findRequiredViewAsType(source, ViewIds.search_bar, "field 'assetCommonSearchViewBar'", AssetCommonSearchViewBar.class);
        target.provinceContent = Utils.findRequiredViewAsType(source, ViewIds.province_layout, "field 'provinceContent'", FrameLayout.class);
        target.searchResultContent = Utils.findRequiredViewAsType(source, ViewIds.search_result_layout, "field 'searchResultContent'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AssetCommonSearchActivity target = this.target;
        // Calling unbind again throws, because the target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.assetCommonSearchViewBar = null;
        target.provinceContent = null;
        target.searchResultContent = null;
    }
}
