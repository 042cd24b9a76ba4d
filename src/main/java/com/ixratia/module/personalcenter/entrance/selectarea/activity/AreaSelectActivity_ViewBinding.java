/*
 * Connects AreaSelectActivity's two lists and its state view to views found by id in a source
 * view, and clears them again on unbind under butterknife's Unbinder contract.
 * findRequiredViewAsType throws if a view is missing or of another type; its message names the
 * field. rightList is bound to the sticky_list id.
 */
package com.ixratia.module.personalcenter.entrance.selectarea.activity;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.drawable.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.commonsdk.widget.StateView;

public class AreaSelectActivity_ViewBinding implements Unbinder {
  private AreaSelectActivity target;

  @UiThread
  public AreaSelectActivity_ViewBinding(AreaSelectActivity target, View source) {
    this.target = target;

    target.leftList = Utils.findRequiredViewAsType(source, ViewIds.left_list, "field 'leftList'", ListView.class);
    target.rightList = Utils.findRequiredViewAsType(source, ViewIds.sticky_list, "field 'rightList'", ListView.class);
    target.rightStateView = Utils.findRequiredViewAsType(source, ViewIds.state_view, "field 'rightStateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaSelectActivity target = this.target;
    // Unbinding is allowed once. The first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be released even though the activity
    // object itself stays reachable.
    target.leftList = null;
    target.rightList = null;
    target.rightStateView = null;
  }
}
