/*
 * Binds the two layout views AttendanceEmpActivity needs, clockInfoView and btnClock; unbind nulls
 * them once and throws if called again. The header date label is not bound here, because initViews
 * takes it from the inflated date layout.
 */
package com.ixratia.module.workbench.entrance.attendance.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.resources3.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.module.workbench.entrance.attendance.widget.AttendanceInfoView;

public class AttendanceEmpActivity_ViewBinding implements Unbinder {
  private AttendanceEmpActivity target;

  @UiThread
  public AttendanceEmpActivity_ViewBinding(AttendanceEmpActivity target, View source) {
    this.target = target;

    // Both lookups throw, naming the quoted field, if the layout lacks the id or holds a view of
    // another type.
    target.clockInfoView = Utils.findRequiredViewAsType(source, ViewIds.clock_info_view, "field 'clockInfoView'", AttendanceInfoView.class);
    target.btnClock = Utils.findRequiredViewAsType(source, ViewIds.btn_clock, "field 'btnClock'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceEmpActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.clockInfoView = null;
    target.btnClock = null;
  }
}
