/*
 * Finds every view WorkBenchFragment uses in the given root and assigns each one to a fragment
 * field. It also sends clicks on search, add-app and message to widgetClick. The three clickable
 * views are kept here as well, so unbind can remove their listeners before it nulls every fragment
 * field. A second unbind throws.
 */
package com.ixratia.module.main.workbench.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.Id;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbeto.component.base.widget.CustomSelectTabLayout;
import com.renbeto.component.base.widget.ScrollViewPager;

public class WorkBenchFragment_ViewBinding implements Unbinder {
  private WorkBenchFragment target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View searchView;

  private View addAppView;

  private View messageView;

  @UiThread
  public WorkBenchFragment_ViewBinding(final WorkBenchFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView then throws unless the view is an
    // ImageView.
    view = Utils.findRequiredView(source, Id.search, "field 'searchIcon' and method 'widgetClick'");
    target.searchIcon = Utils.castView(view, Id.search, "field 'searchIcon'", ImageView.class);
    searchView = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks until it
    // re-enables itself on a later main-loop pass. widgetClick's own throttle applies on top of
    // this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
    target.logoIcon = Utils.findRequiredViewAsType(source, Id.logo, "field 'logoIcon'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, Id.banner, "field 'banner'", FrameLayout.class);
    view = Utils.findRequiredView(source, Id.add_app, "field 'addApp' and method 'widgetClick'");
    target.addApp = Utils.castView(view, Id.add_app, "field 'addApp'", TextView.class);
    addAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
    target.alreadyAdd = Utils.findRequiredViewAsType(source, Id.already_add, "field 'alreadyAdd'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, Id.tab_layout, "field 'tabLayout'", CustomSelectTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, Id.view_pager, "field 'viewPager'", ScrollViewPager.class);
    target.contentContainer = Utils.findRequiredViewAsType(source, Id.content_container, "field 'contentContainer'", Group.class);
    target.noPermissionGroup = Utils.findRequiredViewAsType(source, Id.no_permission_group, "field 'noPermissionGroup'", Group.class);
    // The message view has no fragment field; it is looked up only to take clicks.
    view = Utils.findRequiredView(source, Id.message, "method 'widgetClick'");
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkBenchFragment target = this.target;
    // target is nulled on the first call, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchIcon = null;
    target.logoIcon = null;
    target.banner = null;
    target.addApp = null;
    target.alreadyAdd = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.contentContainer = null;
    target.noPermissionGroup = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the fragment.
    searchView.setOnClickListener(null);
    searchView = null;
    addAppView.setOnClickListener(null);
    addAppView = null;
    messageView.setOnClickListener(null);
    messageView = null;
  }
}
