/*
 * Attaches SearchActivity's view fields to views in the given root by their layout ids, and unbind
 * clears them again. Each lookup fails with an exception if a view is missing or has the wrong
 * type, so every field it sets is non-null once construction succeeds.
 */
package com.ixratia.module.order.entrance.search.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import com.renbeto.component.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbeto.component.base.widget.OperaTabLayout;
import com.renbeto.component.bizbase.view.SearchView;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets it to null.
   */
  private SearchActivity activity;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity activity, View source) {
    this.activity = activity;

    activity.mSearchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'mSearchBar'", SearchView.class);
    activity.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", OperaTabLayout.class);
    activity.mFlList = Utils.findRequiredViewAsType(source, R.id.fl_container_list, "field 'mFlList'", FrameLayout.class);
    // fl_container is the same frame into which initView adds the plate initials fragment.
    activity.mFlLicensePlateInitials = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlLicensePlateInitials'", FrameLayout.class);
    activity.mGroupTab = Utils.findRequiredViewAsType(source, R.id.group_tab, "field 'mGroupTab'", Group.class);
    activity.mIvShadow = Utils.findRequiredViewAsType(source, R.id.iv_shadow, "field 'mIvShadow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity activity = this.activity;
    // A second unbind throws, because the first call already cleared the activity reference.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Nulling each field releases the views held by the activity after unbinding.
    activity.mSearchBar = null;

    activity.mTabLayout = null;

    activity.mFlList = null;
    activity.mFlLicensePlateInitials = null;
    activity.mGroupTab = null;
    activity.mIvShadow = null;
  }
}
