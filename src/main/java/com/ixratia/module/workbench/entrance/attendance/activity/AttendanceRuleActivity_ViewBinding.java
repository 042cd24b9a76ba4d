/*
 * Binds the views of AttendanceRuleActivity. The constructor looks up each required view by id in
 * source and writes it into the matching activity field. Butter Knife's Utils throws if a view is
 * missing or has the wrong type, and the quoted description names the field in that error.
 * tvViewSchedule also gets a debounced click listener that calls onViewClicked. unbind nulls every
 * field and removes that listener, and it throws if called again.
 */
package com.ixratia.module.workbench.entrance.attendance.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.resources3.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AttendanceRuleActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; null marks the bindings as cleared.
   */
  private AttendanceRuleActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View viewSchedule;

  @UiThread
  public AttendanceRuleActivity_ViewBinding(final AttendanceRuleActivity target, View source) {
    this.target = target;

    View view;
    target.contentLayout = Utils.findRequiredViewAsType(source, ViewIds.content_layout, "field 'contentLayout'", ViewGroup.class);
    target.tvRuleTimeArrow = Utils.findRequiredViewAsType(source, ViewIds.tv_rule_time_arrow, "field 'tvRuleTimeArrow'", TextView.class);
    target.imgRuleTimeArrow = Utils.findRequiredViewAsType(source, ViewIds.img_rule_time_arrow, "field 'imgRuleTimeArrow'", ImageView.class);
    // Found untyped first because the same view serves as both a field and a click target, so the
    // description names both.
    view = Utils.findRequiredView(source, ViewIds.tv_view_schedule, "field 'tvViewSchedule' and method 'onViewClicked'");
    target.tvViewSchedule = Utils.castView(view, ViewIds.tv_view_schedule, "field 'tvViewSchedule'", TextView.class);
    viewSchedule = view;
    // DebouncingOnClickListener drops a click that arrives shortly after a previous one, so a
    // quick double tap opens the schedule page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvRuleTimeStart = Utils.findRequiredViewAsType(source, ViewIds.tv_rule_time_start, "field 'tvRuleTimeStart'", TextView.class);
    target.tvRuleTimeStop = Utils.findRequiredViewAsType(source, ViewIds.tv_rule_time_stop, "field 'tvRuleTimeStop'", TextView.class);
    target.layoutRuleTime = Utils.findRequiredViewAsType(source, ViewIds.layout_rule_time, "field 'layoutRuleTime'", LinearLayout.class);
    target.tvRuleOtherArrow = Utils.findRequiredViewAsType(source, ViewIds.tv_rule_other_arrow, "field 'tvRuleOtherArrow'", TextView.class);
    target.tvRuleOtherNone = Utils.findRequiredViewAsType(source, ViewIds.tv_rule_other_none, "field 'tvRuleOtherNone'", TextView.class);
    target.imgRuleOtherArrow = Utils.findRequiredViewAsType(source, ViewIds.img_rule_other_arrow, "field 'imgRuleOtherArrow'", ImageView.class);
    target.layoutRuleOther = Utils.findRequiredViewAsType(source, ViewIds.layout_rule_other, "field 'layoutRuleOther'", LinearLayout.class);
    target.tvRuleMapArrow = Utils.findRequiredViewAsType(source, ViewIds.tv_rule_map_arrow, "field 'tvRuleMapArrow'", TextView.class);
    target.imgRuleMapArrow = Utils.findRequiredViewAsType(source, ViewIds.img_rule_map_arrow, "field 'imgRuleMapArrow'", ImageView.class);
    target.layoutRuleMap = Utils.findRequiredViewAsType(source, ViewIds.layout_rule_map, "field 'layoutRuleMap'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceRuleActivity target = this.target;
    // A second unbind call fails here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call sees the cleared state.
    this.target = null;

    target.contentLayout = null;
    target.tvRuleTimeArrow = null;
    target.imgRuleTimeArrow = null;
    target.tvViewSchedule = null;
    target.tvRuleTimeStart = null;
    target.tvRuleTimeStop = null;
    target.layoutRuleTime = null;
    target.tvRuleOtherArrow = null;
    target.tvRuleOtherNone = null;
    target.imgRuleOtherArrow = null;
    target.layoutRuleOther = null;
    target.tvRuleMapArrow = null;
    target.imgRuleMapArrow = null;
    target.layoutRuleMap = null;

    // The anonymous listener captures the activity, so it is removed to stop the view from keeping
    // a reference to it after unbind.
    viewSchedule.setOnClickListener(null);
    viewSchedule = null;
  }
}
