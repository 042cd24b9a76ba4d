/*
 * Binds RepairListActivity's view fields to views in the inflated layout, in the Butter Knife
 * style. The constructor looks up each required view by id, casts it and stores it in the
 * activity's field, then wires the search bar's click to widgetClick. unbind reverses this by
 * clearing every field and the search bar's listener, and it may run only once. The constructor is
 * marked for the UI thread and must finish before the activity uses these fields.
 */
package com.ixratia.module.asset.repairorder.repairlist.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sz.ucar.commonsdk.widget.NoSlideViewPager;
import com.renbeto.component.base.widget.OperaTabLayout;

public class RepairListActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which marks the binding as cleared.
   */
  private RepairListActivity activity;

  /**
   * Kept separately so unbind can still remove the click listener after the activity's searchView
   * field has been cleared.
   */
  private View searchBarView;

  @UiThread
  public RepairListActivity_ViewBinding(RepairListActivity activity, View source) {
    this.activity = activity;

    View view;
    // findRequiredView fails with this description text when the id is missing from source; the
    // text names both the field and the click method.
    view = Utils.findRequiredView(source, ViewIds.search_bar, "field 'searchView' and method 'widgetClick'");
    activity.searchView = Utils.castView(view, ViewIds.search_bar, "field 'searchView'", ConstraintLayout.class);
    searchBarView = view;
    // The debouncing listener filters repeated clicks in quick succession before calling
    // widgetClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.widgetClick(v);
      }
    });
    activity.tabLayout = Utils.findRequiredViewAsType(source, ViewIds.tab_layout, "field 'tabLayout'", OperaTabLayout.class);
    activity.viewPager = Utils.findRequiredViewAsType(source, ViewIds.view_pager, "field 'viewPager'", NoSlideViewPager.class);
    activity.popupView = Utils.findRequiredViewAsType(source, ViewIds.popup_layout, "field 'popupView'", LinearLayout.class);
    activity.btnAll = Utils.findRequiredViewAsType(source, ViewIds.rbtn_all, "field 'btnAll'", RadioButton.class);
    activity.btnMine = Utils.findRequiredViewAsType(source, ViewIds.rbtn_mine, "field 'btnMine'", RadioButton.class);
    activity.allChecked = Utils.findRequiredViewAsType(source, ViewIds.all_checked_img, "field 'allChecked'", ImageView.class);
    activity.mineChecked = Utils.findRequiredViewAsType(source, ViewIds.mine_checked_img, "field 'mineChecked'", ImageView.class);
    activity.allLayout = Utils.findRequiredViewAsType(source, ViewIds.all_layout, "field 'allLayout'", RelativeLayout.class);
    activity.mineLayout = Utils.findRequiredViewAsType(source, ViewIds.mine_layout, "field 'mineLayout'", RelativeLayout.class);
    // coverLayer is stored as a plain View, so no cast is needed.
    activity.coverLayer = Utils.findRequiredView(source, ViewIds.cover_layer, "field 'coverLayer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairListActivity activity = this.activity;
    // Clearing this.activity before anything else makes a second unbind throw instead of clearing
    // the fields again.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.searchView = null;
    activity.tabLayout = null;
    activity.viewPager = null;
    activity.popupView = null;
    activity.btnAll = null;
    activity.btnMine = null;
    activity.allChecked = null;
    activity.mineChecked = null;
    activity.allLayout = null;
    activity.mineLayout = null;
    activity.coverLayer = null;

    // Removing the listener drops the activity reference that the anonymous listener captured.
    searchBarView.setOnClickListener(null);
    searchBarView = null;
  }
}
