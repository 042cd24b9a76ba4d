/*
 * Binds the activity's expandable list and dispatch button to views looked up by id in the given
 * source view, and clears both fields on unbind. findRequiredViewAsType throws if a view is
 * missing or is of another type. unbind works once; after it has cleared target, a second call
 * throws IllegalStateException.
 */
package com.ixratia.module.asset.commonbusiness.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DispatchOrderActivity_ViewBinding implements Unbinder {
  private DispatchOrderActivity target;

  @UiThread
  public DispatchOrderActivity_ViewBinding(DispatchOrderActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, ViewIds.list_view, "field 'listView'", ExpandableListView.class);
    target.dispatchBtn = Utils.findRequiredViewAsType(source, ViewIds.dispatch_order, "field 'dispatchBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.dispatchBtn = null;
  }
}
