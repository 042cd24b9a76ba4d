/*
 * Connects AttendanceScopeActivity's view fields to the views in its layout by id and attaches
 * debounced click handlers. The clock button calls onViewClicked() and the location icon calls
 * onLocationClicked(). unbind() clears those fields and listeners and can run only once.
 */
package com.ixratia.module.workbench.entrance.attendance.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.resources3.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sz.ucar.library.uploadimage.UploadImageView;

public class AttendanceScopeActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind(), which is how a second unbind is detected.
     */
    private AttendanceScopeActivity target;
    /**
     * The clicked views are kept here so their listeners can still be removed after the activity's
     * fields have been cleared.
     */
    private View btnClockView;
    private View imgLocationView;

    @UiThread
    public AttendanceScopeActivity_ViewBinding(AttendanceScopeActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws with the quoted field name if the id is missing or the
        // view has a different type, so layout mismatches fail at bind time.
        target.tvStateText = Utils.findRequiredViewAsType(source, ViewIds.tv_state_text, "field 'tvStateText'", TextView.class);
        target.tvStateIcon = Utils.findRequiredViewAsType(source, ViewIds.tv_state_icon, "field 'tvStateIcon'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, ViewIds.tv_address, "field 'tvAddress'", TextView.class);
        target.edtRemark = Utils.findRequiredViewAsType(source, ViewIds.edt_remark, "field 'edtRemark'", EditText.class);
        target.layoutRemark = Utils.findRequiredViewAsType(source, ViewIds.layout_remark, "field 'layoutRemark'", LinearLayout.class);
        target.uploadImageView = Utils.findRequiredViewAsType(source, ViewIds.upload_image_view, "field 'uploadImageView'", UploadImageView.class);
        target.layoutUpload = Utils.findRequiredViewAsType(source, ViewIds.layout_upload, "field 'layoutUpload'", LinearLayout.class);
        // Looked up as a plain View first because the same view serves both as the field and as
        // the click source.
        View btnClockId = Utils.findRequiredView(source, ViewIds.btn_clock, "field 'btnClock' and method 'onViewClicked'");
        target.btnClock =
                Utils.castView(btnClockId, ViewIds.btn_clock, "field 'btnClock'", Button.class);
        btnClockView = btnClockId;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap does not
        // submit the clock twice.
        btnClockId.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        View imgLocationId = Utils.findRequiredView(source, ViewIds.img_location, "field 'imgLocation' and method 'onLocationClicked'");
        target.imgLocation = Utils.castView(imgLocationId, ViewIds.img_location, "field 'imgLocation'", ImageView.class);
        imgLocationView = imgLocationId;
        imgLocationId.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLocationClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AttendanceScopeActivity attendanceScopeActivity = this.target;
        // A second unbind() throws instead of silently doing nothing.
        if (attendanceScopeActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            attendanceScopeActivity.tvStateText = null;
            attendanceScopeActivity.tvStateIcon = null;
            attendanceScopeActivity.tvAddress = null;
            attendanceScopeActivity.edtRemark = null;
            attendanceScopeActivity.layoutRemark = null;
            attendanceScopeActivity.uploadImageView = null;
            attendanceScopeActivity.layoutUpload = null;
            attendanceScopeActivity.btnClock = null;
            attendanceScopeActivity.imgLocation = null;
            // Listeners are removed so the views no longer hold anonymous classes that reference
            // the activity.
            btnClockView.setOnClickListener((View.OnClickListener) null);
            this.btnClockView = null;
            imgLocationView.setOnClickListener((View.OnClickListener) null);
            imgLocationView = null;
        }
    }
}
