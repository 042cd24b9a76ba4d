/*
 * Binds WaitOrderSupportStoreListActivity's store list and submit button from the given root view
 * by id. Each lookup fails if its view is missing or has the wrong type. unbind nulls both fields
 * and throws if it is called again.
 */
package com.ixratia.module.order.entrance.carorder.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ViewIdResources;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WaitOrderSupportStoreListActivity_ViewBinding implements Unbinder {
  private WaitOrderSupportStoreListActivity target;

  @UiThread
  public WaitOrderSupportStoreListActivity_ViewBinding(WaitOrderSupportStoreListActivity target,
      View source) {
    this.target = target;

    target.deptList = Utils.findRequiredViewAsType(source, ViewIdResources.wait_dept_list, "field 'deptList'", RecyclerView.class);
    // confirm_btn is also the id widgetClick checks before returning the selection.
    target.submitBtn = Utils.findRequiredViewAsType(source, ViewIdResources.confirm_btn, "field 'submitBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitOrderSupportStoreListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deptList = null;
    target.submitBtn = null;
  }
}
