/*
 * Binds AttendanceInfoView's package-private view fields to children of its inflated layout in the
 * ButterKnife pattern. The constructor looks up each id in the source view and assigns it to the
 * target, and unbind releases those references again. ButterKnife.bind in
 * AttendanceInfoView.initViews creates this class for that view, so every id listed here must be
 * present in wb_attendance_info_widget. Construction runs on the UI thread, and unbind may be
 * called only once.
 */
package com.ixratia.module.workbench.entrance.attendance.widget;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.resources3.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AttendanceInfoView_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a second unbind is detected.
     */
    private AttendanceInfoView target;

    @UiThread
    public AttendanceInfoView_ViewBinding(AttendanceInfoView target, View source) {
        this.target = target;

        // Each lookup fails when the id is absent from source, and the error names the field from
        // the quoted description. The AsType variants also cast to the given class, so a layout
        // element of another type fails here too.
        target.tvScheduleInfo = Utils.findRequiredViewAsType(source, ViewIds.tv_schedule_info, "field 'tvScheduleInfo'", TextView.class);
        // Fields typed as plain View need no cast, so findRequiredView is enough.
        target.viewLine = Utils.findRequiredView(source, ViewIds.view_line, "field 'viewLine'");
        target.timeLineTop = Utils.findRequiredView(source, ViewIds.time_line_top, "field 'timeLineTop'");
        target.timeLine = Utils.findRequiredView(source, ViewIds.time_line, "field 'timeLine'");
        target.timeLineBottom = Utils.findRequiredView(source, ViewIds.time_line_bottom, "field 'timeLineBottom'");
        target.tvStartTime = Utils.findRequiredViewAsType(source, ViewIds.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.startTitle = Utils.findRequiredViewAsType(source, ViewIds.start_title, "field 'startTitle'", LinearLayout.class);
        target.tvStartAddress = Utils.findRequiredViewAsType(source, ViewIds.tv_start_address, "field 'tvStartAddress'", TextView.class);
        target.tvStartState = Utils.findRequiredViewAsType(source, ViewIds.tv_start_state, "field 'tvStartState'", TextView.class);
        target.tvStartUpdate = Utils.findRequiredViewAsType(source, ViewIds.tv_start_update, "field 'tvStartUpdate'", TextView.class);
        target.tvStartSubmit = Utils.findRequiredViewAsType(source, ViewIds.tv_start_submit, "field 'tvStartSubmit'", TextView.class);
        target.tvStopTime = Utils.findRequiredViewAsType(source, ViewIds.tv_stop_time, "field 'tvStopTime'", TextView.class);
        target.stopTitle = Utils.findRequiredViewAsType(source, ViewIds.stop_title, "field 'stopTitle'", LinearLayout.class);
        target.infoLayout = Utils.findRequiredViewAsType(source, ViewIds.info_layout, "field 'infoLayout'", LinearLayout.class);
        target.tvStopAddress = Utils.findRequiredViewAsType(source, ViewIds.tv_stop_address, "field 'tvStopAddress'", TextView.class);
        target.tvStopState = Utils.findRequiredViewAsType(source, ViewIds.tv_stop_state, "field 'tvStopState'", TextView.class);
        target.tvStopUpdate = Utils.findRequiredViewAsType(source, ViewIds.tv_stop_update, "field 'tvStopUpdate'", TextView.class);
        target.tvStopSubmit = Utils.findRequiredViewAsType(source, ViewIds.tv_stop_submit, "field 'tvStopSubmit'", TextView.class);
        // Both change controls are cast to Button to match their field types.
        target.btnStartChange = Utils.findRequiredViewAsType(source, ViewIds.btn_start_change, "field 'btnStartChange'", Button.class);
        target.btnStopChange = Utils.findRequiredViewAsType(source, ViewIds.btn_stop_change, "field 'btnStopChange'", Button.class);
        target.layoutStartAddress = Utils.findRequiredViewAsType(source, ViewIds.layout_start_address, "field 'layoutStartAddress'", LinearLayout.class);
        target.layoutStopAddress = Utils.findRequiredViewAsType(source, ViewIds.layout_stop_address, "field 'layoutStopAddress'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the clearing below still
        // has a reference to it.
        AttendanceInfoView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls every bound field; after this, AttendanceInfoView methods that touch these fields,
        // such as setInfoBean with a non-null response, throw NullPointerException.
        target.tvScheduleInfo = null;
        target.viewLine = null;
        target.timeLineTop = null;
        target.timeLine = null;
        target.timeLineBottom = null;
        target.tvStartTime = null;
        target.startTitle = null;
        target.tvStartAddress = null;
        target.tvStartState = null;
        target.tvStartUpdate = null;
        target.tvStartSubmit = null;
        target.tvStopTime = null;
        target.stopTitle = null;
        target.infoLayout = null;
        target.tvStopAddress = null;
        target.tvStopState = null;
        target.tvStopUpdate = null;
        target.tvStopSubmit = null;
        target.btnStartChange = null;
        target.btnStopChange = null;
        target.layoutStartAddress = null;
        target.layoutStopAddress = null;
    }
}
