/*
 * Connects CommonAssetListActivity's package-visible and protected view fields to views found by
 * id in a source view. Unbinding clears them again. The constructor must run before the activity
 * uses those fields, and unbind may run only once.
 */
package com.ixratia.module.asset.commonbusiness.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.commonsdk.widget.NoSlideViewPager;
import com.renbeto.component.base.widget.OperaTabLayout;

public class CommonAssetListActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind so it can null the same activity's fields. It becomes null afterwards.
     */
    private CommonAssetListActivity target;

    /**
     * Each lookup is a required binding, so a missing id or a view of the wrong class fails here
     * instead of leaving a null field.
     */
    @UiThread
    public CommonAssetListActivity_ViewBinding(CommonAssetListActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, ViewIds.tab_layout, "field 'tabLayout'", OperaTabLayout.class);
        target.searchView = Utils.findRequiredViewAsType(source, ViewIds.search_bar, "field 'searchView'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, ViewIds.view_pager, "field 'viewPager'", NoSlideViewPager.class);
        target.popupView = Utils.findRequiredViewAsType(source, ViewIds.popup_layout, "field 'popupView'", LinearLayout.class);
        // The cover is bound as a plain View because the activity only hides it and listens for
        // clicks.
        target.coverLayer = Utils.findRequiredView(source, ViewIds.cover_layer, "field 'coverLayer'");
        target.btnAll = Utils.findRequiredViewAsType(source, ViewIds.rbtn_all, "field 'btnAll'", RadioButton.class);
        target.btnMine = Utils.findRequiredViewAsType(source, ViewIds.rbtn_mine, "field 'btnMine'", RadioButton.class);
        target.allChecked = Utils.findRequiredViewAsType(source, ViewIds.all_checked_img, "field 'allChecked'", ImageView.class);
        target.mineChecked = Utils.findRequiredViewAsType(source, ViewIds.mine_checked_img, "field 'mineChecked'", ImageView.class);
        target.allLayout = Utils.findRequiredViewAsType(source, ViewIds.all_layout, "field 'allLayout'", RelativeLayout.class);
        target.mineLayout = Utils.findRequiredViewAsType(source, ViewIds.mine_layout, "field 'mineLayout'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is copied before being cleared, so a second unbind throws
        // IllegalStateException instead of silently doing nothing.
        CommonAssetListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to its views after unbinding.
        target.tabLayout = null;
        target.searchView = null;
        target.viewPager = null;
        target.popupView = null;
        target.coverLayer = null;
        target.btnAll = null;
        target.btnMine = null;
        target.allChecked = null;
        target.mineChecked = null;
        target.allLayout = null;
        target.mineLayout = null;
    }
}
