/*
 * Binds the fragment's recyclerView to the view with id ViewIds.recycler_view using ButterKnife's
 * Utils. Binding fails at construction if that view is missing or has the wrong type. unbind
 * clears the field, and a second unbind throws IllegalStateException.
 */
package com.ixratia.module.asset.commonbusiness.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;

public class CommonListFragment_ViewBinding implements Unbinder {
  private CommonListFragment target;

  @UiThread
  public CommonListFragment_ViewBinding(CommonListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, ViewIds.recycler_view, "field 'recyclerView'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
