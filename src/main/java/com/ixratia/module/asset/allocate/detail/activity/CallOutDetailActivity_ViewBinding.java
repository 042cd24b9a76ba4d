/*
 * Connects CallOutDetailActivity's view fields to its layout. The constructor looks up each view
 * by id in the given source view and assigns it to the matching field, and unbind sets all those
 * fields back to null. The target is held only until unbind, so a second unbind call fails.
 */
package com.ixratia.module.asset.allocate.detail.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.library.uploadimage.UploadImageView;

public class CallOutDetailActivity_ViewBinding implements Unbinder {
    private CallOutDetailActivity target;

    /**
     * Every lookup is required, so a view that is missing from the layout or has the wrong type
     * makes binding fail with a message naming the field, e.g. 'tvTitle'. uploadImageView is cast
     * to UploadImageView and every other field to TextView.
     */
    @UiThread
    public CallOutDetailActivity_ViewBinding(CallOutDetailActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, ViewIds.tv_title, "field 'tvTitle'", TextView.class);
        target.tvPlateValue = Utils.findRequiredViewAsType(source, ViewIds.tv_plate_value, "field 'tvPlateValue'", TextView.class);
        target.tvKeyVaule = Utils.findRequiredViewAsType(source, ViewIds.tv_key_value, "field 'tvKeyVaule'", TextView.class);
        target.tvDriveValue = Utils.findRequiredViewAsType(source, ViewIds.tv_drive_value, "field 'tvDriveValue'", TextView.class);
        target.tvCarConditionValue = Utils.findRequiredViewAsType(source, ViewIds.tv_car_condition_value, "field 'tvCarConditionValue'", TextView.class);
        target.tvOthreConditionValue = Utils.findRequiredViewAsType(source, ViewIds.tv_other_condition_value, "field 'tvOthreConditionValue'", TextView.class);
        target.remark = Utils.findRequiredViewAsType(source, ViewIds.tv_other_condition_detail, "field 'remark'", TextView.class);
        target.tvOilProportion = Utils.findRequiredViewAsType(source, ViewIds.tv_oil_proportion, "field 'tvOilProportion'", TextView.class);
        target.tvOilValue = Utils.findRequiredViewAsType(source, ViewIds.tv_oil_value, "field 'tvOilValue'", TextView.class);
        target.tvMileValue = Utils.findRequiredViewAsType(source, ViewIds.tv_mile_value, "field 'tvMileValue'", TextView.class);
        target.uploadImageView = Utils.findRequiredViewAsType(source, ViewIds.uploadimage, "field 'uploadImageView'", UploadImageView.class);
        target.tvHandOverTitle = Utils.findRequiredViewAsType(source, ViewIds.tv_handover_title, "field 'tvHandOverTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared before the fields, so calling unbind again throws
        // IllegalStateException instead of touching the activity a second time.
        CallOutDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // This releases the activity's references to its views; any code that reads these fields
        // afterwards gets null.
        target.tvTitle = null;
        target.tvPlateValue = null;
        target.tvKeyVaule = null;
        target.tvDriveValue = null;
        target.tvCarConditionValue = null;
        target.tvOthreConditionValue = null;
        target.remark = null;
        target.tvOilProportion = null;
        target.tvOilValue = null;
        target.tvMileValue = null;
        target.uploadImageView = null;
        target.tvHandOverTitle = null;
    }
}
