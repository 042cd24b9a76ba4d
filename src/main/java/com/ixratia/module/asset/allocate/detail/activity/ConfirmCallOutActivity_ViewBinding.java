/*
 * Connects ConfirmCallOutActivity's fields to its layout and wires its clicks. The constructor
 * finds each view by id in the source view. The oil proportion label, oil value label, down arrow
 * and submit button also get a click listener that calls the activity's viewClick, and these four
 * views are kept in fields of their own. unbind nulls every activity field and then removes those
 * four listeners, so later clicks no longer reach the activity.
 */
package com.ixratia.module.asset.allocate.detail.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sz.ucar.commonsdk.widget.EditTextWithCounter;
import com.sz.ucar.library.uploadimage.UploadImageView;
import com.ixratia.module.asset.allocate.detail.widget.CheckItemView;

public class ConfirmCallOutActivity_ViewBinding implements Unbinder {
    private ConfirmCallOutActivity target;

    /**
     * These are kept only so unbind can detach the click listeners set on these views.
     */
    private View viewSure;
    private View viewOilProportion;
    private View viewOilValue;
    private View viewDownArrow;

    @UiThread
    public ConfirmCallOutActivity_ViewBinding(ConfirmCallOutActivity target, View source) {
        this.target = target;

        // This variable is reused for each clickable view: the view is found, cast into the
        // activity's field, saved, and then given its listener.
        View view;
        target.checkPlate = Utils.findRequiredViewAsType(source, ViewIds.check_plate, "field 'checkPlate'", CheckItemView.class);
        target.checkKey = Utils.findRequiredViewAsType(source, ViewIds.check_key, "field 'checkKey'", CheckItemView.class);
        target.checkDriveLicense = Utils.findRequiredViewAsType(source, ViewIds.check_drive_license, "field 'checkDriveLicense'", CheckItemView.class);
        target.checkCarCondition = Utils.findRequiredViewAsType(source, ViewIds.check_car_condition, "field 'checkCarCondition'", CheckItemView.class);
        target.checkOtherCondition = Utils.findRequiredViewAsType(source, ViewIds.check_other_condition, "field 'checkOtherCondition'", CheckItemView.class);
        target.reasonContent = Utils.findRequiredViewAsType(source, ViewIds.content_reason, "field 'reasonContent'", FrameLayout.class);
        // findRequiredView fails if the id is absent, and castView fails if the view is not a
        // TextView; both messages name the field and the viewClick method.
        view = Utils.findRequiredView(source, ViewIds.tv_oil_proportion, "field 'tvOilProportion' and method 'viewClick'");
        target.tvOilProportion = Utils.castView(view, ViewIds.tv_oil_proportion, "field 'tvOilProportion'", TextView.class);
        viewOilProportion = view;
        // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap
        // calls viewClick once. The clicked view itself is passed on so viewClick can branch on
        // its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.viewClick(source);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.tv_oil_value, "field 'tvOilValue' and method 'viewClick'");
        target.tvOilValue = Utils.castView(view, ViewIds.tv_oil_value, "field 'tvOilValue'", TextView.class);
        viewOilValue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.viewClick(source);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.iv_down_arrow, "field 'ivArrow' and method 'viewClick'");
        target.ivArrow = Utils.castView(view, ViewIds.iv_down_arrow, "field 'ivArrow'", ImageView.class);
        viewDownArrow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.viewClick(source);
            }
        });
        // The upload image view, mileage field, remark and title get no listener here; only the
        // four saved views forward clicks.
        target.uploadImageView = Utils.findRequiredViewAsType(source, ViewIds.upload_image_view, "field 'uploadImageView'", UploadImageView.class);
        target.mileValue = Utils.findRequiredViewAsType(source, ViewIds.tv_mile_value, "field 'mileValue'", EditText.class);
        // The submit button shares the viewClick entry point with the oil widgets, and viewClick
        // tells them apart by id.
        view = Utils.findRequiredView(source, ViewIds.tv_sure, "field 'tvSure' and method 'viewClick'");
        target.tvSure = Utils.castView(view, ViewIds.tv_sure, "field 'tvSure'", TextView.class);
        viewSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.viewClick(source);
            }
        });
        target.remark = Utils.findRequiredViewAsType(source, ViewIds.et_remark, "field 'remark'", EditTextWithCounter.class);
        target.tvOutTitle = Utils.findRequiredViewAsType(source, ViewIds.tv_dispatch_title, "field 'tvOutTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing the target first makes a second unbind throw IllegalStateException.
        ConfirmCallOutActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkPlate = null;
        target.checkKey = null;
        target.checkDriveLicense = null;
        target.checkCarCondition = null;
        target.checkOtherCondition = null;
        target.reasonContent = null;
        target.tvOilProportion = null;
        target.tvOilValue = null;
        target.ivArrow = null;
        target.uploadImageView = null;
        target.mileValue = null;
        target.tvSure = null;
        target.remark = null;
        target.tvOutTitle = null;

        // Listeners are removed through the saved views, not the activity fields, because those
        // fields are already null at this point.
        viewOilProportion.setOnClickListener(null);
        viewOilProportion = null;
        viewOilValue.setOnClickListener(null);
        viewOilValue = null;
        viewDownArrow.setOnClickListener(null);
        viewDownArrow = null;
        viewSure.setOnClickListener(null);
        viewSure = null;
    }
}
