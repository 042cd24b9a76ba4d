/*
 * Butterknife-style binder for AttendanceChangeResultActivity. The constructor looks up each
 * required view in source by id, casts it and writes it into the activity's fields. It also wires
 * debounced clicks on the late-time row and the commit button to onLateTimeViewClicked and
 * onViewClicked. unbind clears those fields and listeners, and it may run only once per binding.
 */
package com.ixratia.module.workbench.entrance.attendance.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.resources3.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sz.ucar.library.uploadimage.UploadImageView;

public class AttendanceChangeResultActivity_ViewBinding implements Unbinder {
  private AttendanceChangeResultActivity target;

  /**
   * Kept only so unbind can detach the two click listeners; the other views need no reference
   * here.
   */
  private View viewTvLateTime;

  private View viewBtnCommit;

  @UiThread
  public AttendanceChangeResultActivity_ViewBinding(final AttendanceChangeResultActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is missing or the view has
    // another type, so the layout must contain every id bound here.
    target.tvName = Utils.findRequiredViewAsType(source, ViewIds.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, ViewIds.tv_date, "field 'tvDate'", TextView.class);
    target.tvClockInfo = Utils.findRequiredViewAsType(source, ViewIds.tv_clock_info, "field 'tvClockInfo'", TextView.class);
    // tv_state_1, tv_state_2 and tv_state_3 become the normal, missing and late-or-early buttons,
    // in that order.
    target.tvStateNormal = Utils.findRequiredViewAsType(source, ViewIds.tv_state_1, "field 'tvStateNormal'", TextView.class);
    target.tvStateMiss = Utils.findRequiredViewAsType(source, ViewIds.tv_state_2, "field 'tvStateMiss'", TextView.class);
    target.tvStateLate = Utils.findRequiredViewAsType(source, ViewIds.tv_state_3, "field 'tvStateLate'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.tv_late_time, "field 'tvLateTime' and method 'onLateTimeViewClicked'");
    target.tvLateTime = Utils.castView(view, ViewIds.tv_late_time, "field 'tvLateTime'", TextView.class);
    viewTvLateTime = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has finished with
    // the first one, so a double tap does not open two pickers or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLateTimeViewClicked();
      }
    });
    target.tvLateTitle = Utils.findRequiredViewAsType(source, ViewIds.tv_late_title, "field 'tvLateTitle'", TextView.class);
    target.layoutLate = Utils.findRequiredViewAsType(source, ViewIds.layout_late, "field 'layoutLate'", LinearLayout.class);
    target.lineLate = Utils.findRequiredView(source, ViewIds.line_late, "field 'lineLate'");
    target.edtRemark = Utils.findRequiredViewAsType(source, ViewIds.edt_remark, "field 'edtRemark'", EditText.class);
    target.uploadImageView = Utils.findRequiredViewAsType(source, ViewIds.upload_image_view, "field 'uploadImageView'", UploadImageView.class);
    view = Utils.findRequiredView(source, ViewIds.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, ViewIds.btn_commit, "field 'btnCommit'", Button.class);
    viewBtnCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceChangeResultActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvName = null;
    target.tvDate = null;
    target.tvClockInfo = null;
    target.tvStateNormal = null;
    target.tvStateMiss = null;
    target.tvStateLate = null;
    target.tvLateTime = null;
    target.tvLateTitle = null;
    target.layoutLate = null;
    target.lineLate = null;
    target.edtRemark = null;
    target.uploadImageView = null;
    target.btnCommit = null;

    // Removing the listeners drops their hold on the activity through target.
    viewTvLateTime.setOnClickListener(null);
    viewTvLateTime = null;
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
  }
}
