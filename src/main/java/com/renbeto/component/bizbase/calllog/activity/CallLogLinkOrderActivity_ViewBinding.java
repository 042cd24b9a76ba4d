/*
 * Connects the activity's four view fields to views found by id in the source view, with
 * findRequiredViewAsType failing if a view is missing or of another type. unbind nulls those
 * fields and drops the target, so a second unbind throws IllegalStateException instead of touching
 * a released activity.
 */
package com.renbeto.component.bizbase.calllog.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.drawable.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;
import com.renbeto.component.bizbase.view.SearchView;

public class CallLogLinkOrderActivity_ViewBinding implements Unbinder {
  private CallLogLinkOrderActivity target;

  @UiThread
  public CallLogLinkOrderActivity_ViewBinding(CallLogLinkOrderActivity target, View source) {
    this.target = target;

    target.lRecyclerView = Utils.findRequiredViewAsType(source, ViewIds.recycler_view, "field 'lRecyclerView'", LRecyclerView.class);
    target.cancelView = Utils.findRequiredViewAsType(source, ViewIds.call_log_link_cancel, "field 'cancelView'", Button.class);
    target.confirmView = Utils.findRequiredViewAsType(source, ViewIds.call_log_link_ok, "field 'confirmView'", Button.class);
    target.searchView = Utils.findRequiredViewAsType(source, ViewIds.search_bar, "field 'searchView'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallLogLinkOrderActivity target = this.target;
    // A null target marks bindings already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields so this binding no longer references the activity.
    this.target = null;

    target.lRecyclerView = null;
    target.cancelView = null;
    target.confirmView = null;
    target.searchView = null;
  }
}
