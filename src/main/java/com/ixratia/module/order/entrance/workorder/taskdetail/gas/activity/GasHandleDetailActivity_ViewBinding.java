/*
 * Binds the views of GasHandleDetailActivity's layout into its fields and wires click handlers for
 * three collapsible sections, then undoes both on unbind. The constructor looks up each view in
 * the given source view by resource id, casts it to the field's type and stores it on the target.
 * The six clickable views are also kept here so their listeners can be removed later. Each section
 * has two triggers, an arrow image and a title text, and both call the same expand method on the
 * activity. unbind may be called only once, after the constructor, and leaves the activity's bound
 * fields null.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.gas.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.resources2.ViewIdResources;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sz.ucar.library.uploadimage.UploadImageView;

/**
 * Holds the activity only between construction and unbind; a null target marks the bindings as
 * already cleared.
 */
public class GasHandleDetailActivity_ViewBinding implements Unbinder {
    private GasHandleDetailActivity target;

    /**
     * These clickable views are kept only so unbind can detach their listeners. The activity has
     * no field for the title views, so these are the only references to them here.
     */
    private View viewArrowOne;
    private View viewArrowTwo;
    private View viewArrowThree;
    private View viewTitleOne;
    private View viewTitleTwo;
    private View viewTitleThree;

    /**
     * Must run on the UI thread after the layout has been set on source. Any id missing from
     * source makes the lookup throw an IllegalStateException quoting the description string, so
     * every view listed here must exist in the layout.
     */
    @UiThread
    public GasHandleDetailActivity_ViewBinding(final GasHandleDetailActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click binding: the view is cast to ImageView
        // for mIvArrowOne, and the same instance gets the listener.
        view = Utils.findRequiredView(source, ViewIdResources.iv_arrow_one, "field 'mIvArrowOne' and method 'expandOne'");
        target.mIvArrowOne = Utils.castView(view, ViewIdResources.iv_arrow_one, "field 'mIvArrowOne'", ImageView.class);
        this.viewArrowOne = view;
        // DebouncingOnClickListener ignores a click that follows too quickly after another handled
        // click, so tapping the arrow and then the title in quick succession does not call
        // expandOne twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.expandOne();
            }
        });
        view = Utils.findRequiredView(source, ViewIdResources.iv_arrow_two, "field 'mIvArrowTwo' and method 'expandTwo'");
        target.mIvArrowTwo = Utils.castView(view, ViewIdResources.iv_arrow_two, "field 'mIvArrowTwo'", ImageView.class);
        this.viewArrowTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.expandTwo();
            }
        });
        view = Utils.findRequiredView(source, ViewIdResources.iv_arrow_three, "field 'mIvArrowThree' and method 'expandThree'");
        target.mIvArrowThree = Utils.castView(view, ViewIdResources.iv_arrow_three, "field 'mIvArrowThree'", ImageView.class);
        this.viewArrowThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.expandThree();
            }
        });
        // These are plain field bindings with no listener; findRequiredViewAsType does the lookup
        // and the checked cast together, and fails if the view has a different class.
        target.mGasOneOilTv = Utils.findRequiredViewAsType(source, ViewIdResources.tv_gas_one_oil_content, "field 'mGasOneOilTv'", TextView.class);
        target.mGasOneMileageTv = Utils.findRequiredViewAsType(source, ViewIdResources.tv_gas_one_mileage_content, "field 'mGasOneMileageTv'", TextView.class);
        target.mOilMileageOneImageView = Utils.findRequiredViewAsType(source, ViewIdResources.gas_info_one_image, "field 'mOilMileageOneImageView'", UploadImageView.class);
        target.mGroupOneCamera = Utils.findRequiredViewAsType(source, ViewIdResources.group_one_camera, "field 'mGroupOneCamera'", Group.class);
        target.mGasOneRemarkTv = Utils.findRequiredViewAsType(source, ViewIdResources.tv_gas_one_remark_content, "field 'mGasOneRemarkTv'", TextView.class);
        target.mGroupOneRemark = Utils.findRequiredViewAsType(source, ViewIdResources.group_one_remark, "field 'mGroupOneRemark'", Group.class);
        target.mClContentOne = Utils.findRequiredViewAsType(source, ViewIdResources.cl_content_one, "field 'mClContentOne'", ConstraintLayout.class);
        // Section two binds payment count, amount and type text instead of the oil, mileage and
        // remark fields that sections one and three have.
        target.mGroupTwoCamera = Utils.findRequiredViewAsType(source, ViewIdResources.group_two_camera, "field 'mGroupTwoCamera'", Group.class);
        target.mGasPayNum = Utils.findRequiredViewAsType(source, ViewIdResources.tv_gas_num_content, "field 'mGasPayNum'", TextView.class);
        target.mGasPayMoney = Utils.findRequiredViewAsType(source, ViewIdResources.tv_gas_money_content, "field 'mGasPayMoney'", TextView.class);
        target.mGasPayType = Utils.findRequiredViewAsType(source, ViewIdResources.tv_payment_type_content, "field 'mGasPayType'", TextView.class);
        target.mOilMileageTwoImageView = Utils.findRequiredViewAsType(source, ViewIdResources.gas_info_two_image, "field 'mOilMileageTwoImageView'", UploadImageView.class);
        target.mClContentTwo = Utils.findRequiredViewAsType(source, ViewIdResources.cl_content_two, "field 'mClContentTwo'", ConstraintLayout.class);
        target.mGasThreeOilTv = Utils.findRequiredViewAsType(source, ViewIdResources.tv_gas_three_oil_content, "field 'mGasThreeOilTv'", TextView.class);
        target.mGasThreeMileageTv = Utils.findRequiredViewAsType(source, ViewIdResources.tv_gas_three_mileage_content, "field 'mGasThreeMileageTv'", TextView.class);
        target.mOilMileageThreeImageView = Utils.findRequiredViewAsType(source, ViewIdResources.gas_info_three_image, "field 'mOilMileageThreeImageView'", UploadImageView.class);
        target.mGroupThreeCamera = Utils.findRequiredViewAsType(source, ViewIdResources.group_three_camera, "field 'mGroupThreeCamera'", Group.class);
        target.mGasThreeRemarkTv = Utils.findRequiredViewAsType(source, ViewIdResources.tv_gas_three_remark_content, "field 'mGasThreeRemarkTv'", TextView.class);
        target.mGroupThreeRemark = Utils.findRequiredViewAsType(source, ViewIdResources.group_three_remark, "field 'mGroupThreeRemark'", Group.class);
        target.mClContentThree = Utils.findRequiredViewAsType(source, ViewIdResources.cl_content_three, "field 'mClContentThree'", ConstraintLayout.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, ViewIdResources.scrollview, "field 'mScrollView'", ScrollView.class);
        // Title views are bound only for clicks, so they are found without a cast and stored only
        // in this class.
        view = Utils.findRequiredView(source, ViewIdResources.tv_title_one, "method 'expandOne'");
        this.viewTitleOne = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.expandOne();
            }
        });
        view = Utils.findRequiredView(source, ViewIdResources.tv_title_two, "method 'expandTwo'");
        this.viewTitleTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.expandTwo();
            }
        });
        view = Utils.findRequiredView(source, ViewIdResources.tv_title_three, "method 'expandThree'");
        this.viewTitleThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.expandThree();
            }
        });
    }

    /**
     * A second call throws because the first call cleared target; overriding classes must call
     * super.
     */
    @Override
    @CallSuper
    public void unbind() {
        GasHandleDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared before the fields, so a repeated call is rejected by the check
            // above.
            this.target = null;

            // Nulling the activity's fields releases its hold on the views while the activity
            // object itself may still be referenced.
            target.mIvArrowOne = null;
            target.mIvArrowTwo = null;
            target.mIvArrowThree = null;
            target.mGasOneOilTv = null;
            target.mGasOneMileageTv = null;
            target.mOilMileageOneImageView = null;
            target.mGroupOneCamera = null;
            target.mGasOneRemarkTv = null;
            target.mGroupOneRemark = null;
            target.mClContentOne = null;
            target.mGroupTwoCamera = null;
            target.mGasPayNum = null;
            target.mGasPayMoney = null;
            target.mGasPayType = null;
            target.mOilMileageTwoImageView = null;
            target.mClContentTwo = null;
            target.mGasThreeOilTv = null;
            target.mGasThreeMileageTv = null;
            target.mOilMileageThreeImageView = null;
            target.mGroupThreeCamera = null;
            target.mGasThreeRemarkTv = null;
            target.mGroupThreeRemark = null;
            target.mClContentThree = null;
            target.mScrollView = null;

            // Each listener is removed before its view reference is dropped, because each
            // anonymous listener captures the activity; if left on the views, they would keep the
            // activity reachable from the view tree.
            this.viewArrowOne.setOnClickListener(null);
            this.viewArrowOne = null;
            this.viewArrowTwo.setOnClickListener(null);
            this.viewArrowTwo = null;
            this.viewArrowThree.setOnClickListener(null);
            this.viewArrowThree = null;
            this.viewTitleOne.setOnClickListener(null);
            this.viewTitleOne = null;
            this.viewTitleTwo.setOnClickListener(null);
            this.viewTitleTwo = null;
            this.viewTitleThree.setOnClickListener(null);
            this.viewTitleThree = null;
        }
    }
}
