/*
 * ButterKnife binder for SelectCarForMaintenanceActivity. The constructor looks up each required
 * view by id in source and writes it into the activity's matching field, failing if a view is
 * missing or of the wrong type. unbind() later clears those same fields.
 */
package com.ixratia.module.asset.maintenance.car;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;

public class SelectCarForMaintenanceActivity_ViewBinding implements Unbinder {
  private SelectCarForMaintenanceActivity target;

  @UiThread
  public SelectCarForMaintenanceActivity_ViewBinding(SelectCarForMaintenanceActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, ViewIds.recyclerView, "field 'recyclerView'", LRecyclerView.class);
    target.confirmLayout = Utils.findRequiredViewAsType(source, ViewIds.confirm_layout, "field 'confirmLayout'", ViewGroup.class);
    target.shadow = Utils.findRequiredView(source, ViewIds.shadow, "field 'shadow'");
    target.confirm = Utils.findRequiredViewAsType(source, ViewIds.confirm, "field 'confirm'", Button.class);
  }

  /**
   * Works once only: the first call clears target, so a second call throws IllegalStateException.
   * It then nulls the activity's four view fields so they no longer hold the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    SelectCarForMaintenanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.confirmLayout = null;
    target.shadow = null;
    target.confirm = null;
  }
}
