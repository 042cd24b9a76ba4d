/*
 * Binds the activity's recycler view from the layout by id and fails if it is missing or of
 * another type. unbind nulls that field and the stored target.
 */
package com.renbeto.component.bizbase.calllog.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.drawable.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;

public class CallLogActivity_ViewBinding implements Unbinder {
  private CallLogActivity target;

  @UiThread
  public CallLogActivity_ViewBinding(CallLogActivity target, View source) {
    this.target = target;

    target.lRecyclerView = Utils.findRequiredViewAsType(source, ViewIds.recycler_view, "field 'lRecyclerView'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallLogActivity target = this.target;
    // Unbinding twice throws, since the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lRecyclerView = null;
  }
}
