/*
 * Binds the three header TextViews and the LRecyclerView of AllocateOperateRecordActivity by id
 * into its package-visible fields. It throws if any id is missing or of the wrong type, and clears
 * all four fields in unbind.
 */
package com.ixratia.module.asset.allocate.detail.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;

public class AllocateOperateRecordActivity_ViewBinding implements Unbinder {
  private AllocateOperateRecordActivity target;

  @UiThread
  public AllocateOperateRecordActivity_ViewBinding(AllocateOperateRecordActivity target,
      View source) {
    this.target = target;

    target.taskOperatorTitle = Utils.findRequiredViewAsType(source, ViewIds.task_operator_title, "field 'taskOperatorTitle'", TextView.class);
    target.taskOperateTime = Utils.findRequiredViewAsType(source, ViewIds.task_operate_time, "field 'taskOperateTime'", TextView.class);
    target.taskOperateDetail = Utils.findRequiredViewAsType(source, ViewIds.task_operate_detail, "field 'taskOperateDetail'", TextView.class);
    target.recyclerViewOrderList = Utils.findRequiredViewAsType(source, ViewIds.recyclerView_order_list, "field 'recyclerViewOrderList'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllocateOperateRecordActivity target = this.target;
    // A second unbind throws because the first one nulled target. No listeners were attached, so
    // only the four fields need clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskOperatorTitle = null;
    target.taskOperateTime = null;
    target.taskOperateDetail = null;
    target.recyclerViewOrderList = null;
  }
}
