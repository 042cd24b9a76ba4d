/*
 * Binds HomeActivity.tabLayout to the Id.tab_layout view as a CommonTabLayout and clears it on
 * unbind. findRequiredViewAsType fails if the view is absent or of another type, and a second
 * unbind throws IllegalStateException.
 */
package com.ixratia.module.main.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res2.Id;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtano.flyco.tablayout.CommonTabLayout;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, Id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
  }
}
