/*
 * Binds the activity's six view fields from the inflated layout by id and clears them again.
 * findRequiredView and findRequiredViewAsType throw when a view is missing or has the wrong type,
 * so the layout must contain every id listed here. unbind may run only once.
 */
package com.ixratia.module.asset.repairorder.chooseworker.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChooseWorkerActivity_ViewBinding implements Unbinder {
  private ChooseWorkerActivity activity;

  @UiThread
  public ChooseWorkerActivity_ViewBinding(ChooseWorkerActivity activity, View view) {
    this.activity = activity;

    // The quoted field name appears only in the error message when the lookup fails.
    activity.recyclerView = Utils.findRequiredViewAsType(view, ViewIds.recycler_view, "field 'recyclerView'", RecyclerView.class);
    activity.complete = Utils.findRequiredViewAsType(view, ViewIds.complete, "field 'complete'", TextView.class);
    activity.emptyView = Utils.findRequiredView(view, ViewIds.empty_layout, "field 'emptyView'");
    activity.emptyImage = Utils.findRequiredViewAsType(view, ViewIds.iv_empty, "field 'emptyImage'", ImageView.class);
    activity.emptyTitle = Utils.findRequiredViewAsType(view, ViewIds.tv_empty_main, "field 'emptyTitle'", TextView.class);
    activity.emptyContent = Utils.findRequiredViewAsType(view, ViewIds.tv_empty_sub, "field 'emptyContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseWorkerActivity activity = this.activity;
    // A second unbind finds activity already null and throws instead of clearing twice.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");

    // The reference is dropped before the fields are nulled, so this binding no longer holds the
    // activity.
    this.activity = null;

    activity.recyclerView = null;
    activity.complete = null;
    activity.emptyView = null;
    activity.emptyImage = null;
    activity.emptyTitle = null;
    activity.emptyContent = null;
  }
}
