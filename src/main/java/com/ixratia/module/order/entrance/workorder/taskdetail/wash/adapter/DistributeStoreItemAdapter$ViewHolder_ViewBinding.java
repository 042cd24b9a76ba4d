/*
 * Binds the selection icon and name text of a store row into
 * DistributeStoreItemAdapter.ViewHolder, and clears both fields again on unbind, as the
 * ButterKnife Unbinder contract requires.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.wash.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.resources2.ViewIdResources;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DistributeStoreItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DistributeStoreItemAdapter.ViewHolder target;

  @UiThread
  public DistributeStoreItemAdapter$ViewHolder_ViewBinding(DistributeStoreItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the layout lacks the id or the view has
    // another type, so the row layout must contain both views.
    target.distributeName = Utils.findRequiredViewAsType(source, ViewIdResources.tv_distribute_name, "field 'distributeName'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, ViewIdResources.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributeStoreItemAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.distributeName = null;
    target.ivSelect = null;
  }
}
