/*
 * Binds the views of AttendanceHomeActivity's layout to its fields and wires three of them to its
 * click methods, using ButterKnife's Unbinder. The constructor looks each view up by id. It throws
 * when a view is absent or has the wrong type, and it keeps the clickable views so unbind can
 * detach their listeners. unbind clears every activity field and listener, and may run only once.
 */
package com.ixratia.module.workbench.entrance.attendance.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.resources3.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.module.workbench.entrance.attendance.widget.AttendanceInfoView;

public class AttendanceHomeActivity_ViewBinding implements Unbinder {
      /**
       * Set to null by unbind, which also marks the bindings as cleared.
       */
      private AttendanceHomeActivity target;
      /**
       * These three views are kept only so unbind can remove the listeners attached to them.
       */
      private View btnClockView;
      private View tvLocationSubView;
      private View tvDateView;

      @UiThread
      public AttendanceHomeActivity_ViewBinding(final AttendanceHomeActivity activity, View view) {
                  this.target = activity;
                  // The description string is used in the exception ButterKnife throws when the id
                  // is absent or the view is not an AttendanceInfoView.
                  activity.clockInfoView = Utils.findRequiredViewAsType(view, ViewIds.clock_info_view, "field 'clockInfoView'",
                          AttendanceInfoView.class);

                  View btnClock = Utils.findRequiredView(view, ViewIds.btn_clock, "field 'btnClock' and method 'onBtnClockClicked'");
                  activity.btnClock = Utils.castView(btnClock, ViewIds.btn_clock, "field 'btnClock'", TextView.class);
                  this.btnClockView = btnClock;
                  // The debouncing listener ignores clicks that arrive in quick succession, so a
                  // double tap triggers onBtnClockClicked once.
                  btnClock.setOnClickListener(new DebouncingOnClickListener() {
                              @Override
                              public void doClick(View view) {
                                          activity.onBtnClockClicked();
                              }
                  });

                  activity.tvClockLocationInfo = Utils
                          .findRequiredViewAsType(view, ViewIds.tv_clock_location_info, "field 'tvClockLocationInfo'", TextView.class);

                  // The layout id tv_clock_relocation is bound to the field tvLocationSub.
                  View tvLocationSub = Utils.findRequiredView(view, ViewIds.tv_clock_relocation, "field 'tvLocationSub' and method 'onTvClockRelocationClicked'");
                  activity.tvLocationSub = Utils.castView(tvLocationSub, ViewIds.tv_clock_relocation, "field 'tvLocationSub'", TextView.class);
                  this.tvLocationSubView = tvLocationSub;
                  tvLocationSub.setOnClickListener(new DebouncingOnClickListener() {
                              @Override
                              public void doClick(View view) {
                                          activity.onTvClockRelocationClicked();
                              }
                  });

                  activity.tvName = Utils.findRequiredViewAsType(view, ViewIds.tv_name, "field 'tvName'", TextView.class);
                  activity.tvPlan = Utils.findRequiredViewAsType(view, ViewIds.tv_plan, "field 'tvPlan'", TextView.class);
                  activity.tvPlanView = Utils.findRequiredViewAsType(view, ViewIds.tv_plan_view, "field 'tvPlanView'", TextView.class);

                  View tvDate = Utils.findRequiredView(view, ViewIds.tv_date, "field 'tvDate' and method 'onTvDateClicked'");
                  activity.tvDate = Utils.castView(tvDate, ViewIds.tv_date, "field 'tvDate'", TextView.class);
                  this.tvDateView = tvDate;
                  tvDate.setOnClickListener(new DebouncingOnClickListener() {
                              @Override
                              public void doClick(View view) {
                                          activity.onTvDateClicked();
                              }
                  });
      }

      @Override
      @CallSuper
      public void unbind() {
                  // A second call finds target null and throws instead of clearing the fields
                  // again.
                  AttendanceHomeActivity activity = this.target;
                  if (activity == null) {
                              throw new IllegalStateException("Bindings already cleared.");
                  } else {
                              this.target = null;
                              activity.clockInfoView = null;
                              activity.btnClock = null;
                              activity.tvClockLocationInfo = null;
                              activity.tvLocationSub = null;
                              activity.tvName = null;
                              activity.tvPlan = null;
                              activity.tvPlanView = null;
                              activity.tvDate = null;
                              // Removing the listeners drops their references to the activity
                              // before the views are released.
                              this.btnClockView.setOnClickListener(null);
                              this.btnClockView = null;
                              this.tvLocationSubView.setOnClickListener(null);
                              this.tvLocationSubView = null;
                              this.tvDateView.setOnClickListener(null);
                              this.tvDateView = null;
                  }
      }
}
