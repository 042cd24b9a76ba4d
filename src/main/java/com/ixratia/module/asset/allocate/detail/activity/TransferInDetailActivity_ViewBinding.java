/*
 * Connects TransferInDetailActivity's view fields to the views in its inflated layout and later
 * disconnects them, following ButterKnife's Unbinder contract. The constructor resolves every
 * field by view id in one pass. unbind clears the same fields and may be called only once.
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

public class TransferInDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can clear the activity's fields; it is null once unbind has run, which
     * is how a second call is detected.
     */
    private TransferInDetailActivity target;


    @UiThread
    public TransferInDetailActivity_ViewBinding(TransferInDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not the expected type;
        // the quoted text names the field in that error message.
        target.needDispatch = Utils.findRequiredViewAsType(source, ViewIds.tv_need_allocate_value, "field 'needDispatch'", TextView.class);
        target.tvCheckDetail = Utils.findRequiredViewAsType(source, ViewIds.tv_check_detail, "field 'tvCheckDetail'", TextView.class);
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
        target.tvHandoverTitle = Utils.findRequiredViewAsType(source, ViewIds.tv_handover_title, "field 'tvHandoverTitle'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        TransferInDetailActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference lets the layout be released with the activity; any show
        // method called after this would hit null fields.
        target.needDispatch = null;
        target.tvCheckDetail = null;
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
        target.tvHandoverTitle = null;
    }
}
