/*
 * Links EmpWorkSendActivity's eight view fields to views found by id in the inflated tree through
 * ButterKnife's Utils, and sets them back to null in unbind.
 */
package com.ixratia.module.workbench.entrance.employee;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.resources3.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EmpWorkSendActivity_ViewBinding implements Unbinder {
  private EmpWorkSendActivity target;

  @UiThread
  public EmpWorkSendActivity_ViewBinding(EmpWorkSendActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has a different type, so the
    // layout must contain every id listed here.
    target.contentLayout = Utils.findRequiredViewAsType(source, ViewIds.content_layout, "field 'contentLayout'", ViewGroup.class);
    target.confirm = Utils.findRequiredViewAsType(source, ViewIds.confirm, "field 'confirm'", Button.class);
    target.dept = Utils.findRequiredViewAsType(source, ViewIds.dept, "field 'dept'", TextView.class);
    target.footerLayout = Utils.findRequiredViewAsType(source, ViewIds.footer_layout, "field 'footerLayout'", FrameLayout.class);
    // locationLayout only needs click handling, so it is looked up as a plain View with no type
    // check.
    target.locationLayout = Utils.findRequiredView(source, ViewIds.location_layout, "field 'locationLayout'");
    target.ivArrow = Utils.findRequiredViewAsType(source, ViewIds.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, ViewIds.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, ViewIds.tv_end_time, "field 'tvEndTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmpWorkSendActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentLayout = null;
    target.confirm = null;
    target.dept = null;
    target.footerLayout = null;
    target.locationLayout = null;
    target.ivArrow = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
  }
}
