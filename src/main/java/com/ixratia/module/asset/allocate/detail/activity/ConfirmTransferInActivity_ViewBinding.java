/*
 * Connects ConfirmTransferInActivity's view fields to a layout and routes clicks to it. The
 * constructor looks up each required view under source by its id, casts it to the field's type and
 * stores it on the target. The eight clickable views also get a debouncing listener that forwards
 * to onViewClick, and they are kept in this binding's own fields. unbind reverses all of this
 * once: it nulls the target's fields and detaches those listeners.
 */
package com.ixratia.module.asset.allocate.detail.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sz.ucar.commonsdk.widget.EditTextWithCounter;
import com.sz.ucar.library.uploadimage.UploadImageView;
import com.ixratia.module.asset.allocate.detail.widget.CheckItemView;

public class ConfirmTransferInActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private ConfirmTransferInActivity target;

  /**
   * These eight references are kept only so unbind can detach the click listeners attached in the
   * constructor.
   */
  private View tvOilProportionView;
  private View tvOilValueView;
  private View ivArrowView;
  private View tvSureView;
  private View tvDropinValueView;
  private View ivSelectDropinStoreView;
  private View tvFallintoValueView;
  private View ivSelectFallintoStoreView;

  @UiThread
  public ConfirmTransferInActivity_ViewBinding(ConfirmTransferInActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, with a message naming the field, if the id is missing or the
    // view has the wrong type, so the layout must contain every id bound here.
    target.checkPlate = Utils.findRequiredViewAsType(source,ViewIds.check_plate, "field 'checkPlate'", CheckItemView.class);
    target.checkKey = Utils.findRequiredViewAsType(source,ViewIds.check_key, "field 'checkKey'", CheckItemView.class);
    target.checkDriveLicense = Utils.findRequiredViewAsType(source,ViewIds.check_drive_license, "field 'checkDriveLicense'", CheckItemView.class);
    target.checkCarCondition = Utils.findRequiredViewAsType(source,ViewIds.check_car_condition, "field 'checkCarCondition'", CheckItemView.class);
    target.checkOtherCondition = Utils.findRequiredViewAsType(source,ViewIds.check_other_condition, "field 'checkOtherCondition'", CheckItemView.class);
    target.checkNeedAllocation = Utils.findRequiredViewAsType(source,ViewIds.check_need_allocation, "field 'checkNeedAllocation'", CheckItemView.class);
    target.reasonContent = Utils.findRequiredViewAsType(source,ViewIds.content_reason, "field 'reasonContent'", FrameLayout.class);
    target.allocationContent = Utils.findRequiredViewAsType(source,ViewIds.content_allocation_info, "field 'allocationContent'", ConstraintLayout.class);
    // Clickable views are first found as plain Views and then cast, so the same reference can take
    // the listener and be kept for unbind.
    view = Utils.findRequiredView(source, ViewIds.tv_oil_proportion, "field 'tvOilProportion' and method 'onViewClick'");
    target.tvOilProportion = Utils.castView(view, ViewIds.tv_oil_proportion, "field 'tvOilProportion'", TextView.class);
    tvOilProportionView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onViewClick, so a
    // double tap does not act twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClick(view);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.tv_oil_value, "field 'tvOilValue' and method 'onViewClick'");
    target.tvOilValue = Utils.castView(view, ViewIds.tv_oil_value, "field 'tvOilValue'", TextView.class);
    tvOilValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClick(view);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.iv_down_arrow, "field 'ivArrow' and method 'onViewClick'");
    target.ivArrow = Utils.castView(view, ViewIds.iv_down_arrow, "field 'ivArrow'", ImageView.class);
    ivArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClick(view);
      }
    });
    // Bound without a listener; the activity configures it in initViews.
    target.uploadImageView = Utils.findRequiredViewAsType(source,ViewIds.upload_image_view, "field 'uploadImageView'", UploadImageView.class);
    // A click on tv_sure reaches submitVerification through onViewClick.
    view = Utils.findRequiredView(source, ViewIds.tv_sure, "field 'tvSure' and method 'onViewClick'");
    target.tvSure = Utils.castView(view, ViewIds.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClick(view);
      }
    });
    // The dropin id is bound to tvCallOutStore and the fallinto id to tvTransferInStore, which
    // matches onViewClick sending dropin clicks to store type 0, the call-out store.
    view = Utils.findRequiredView(source, ViewIds.tv_dropin_value, "field 'tvCallOutStore' and method 'onViewClick'");
    target.tvCallOutStore = Utils.castView(view, ViewIds.tv_dropin_value, "field 'tvCallOutStore'", TextView.class);
    tvDropinValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClick(view);
      }
    });
    // Plain address fields: the activity fills them from store results and reads them in
    // verifyInputs.
    target.etCallOutAddress = Utils.findRequiredViewAsType(source,ViewIds.et_callout_address, "field 'etCallOutAddress'", EditText.class);
    view = Utils.findRequiredView(source, ViewIds.tv_fallinto_value, "field 'tvTransferInStore' and method 'onViewClick'");
    target.tvTransferInStore = Utils.castView(view, ViewIds.tv_fallinto_value, "field 'tvTransferInStore'", TextView.class);
    tvFallintoValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClick(view);
      }
    });
    target.etTransferInAddress = Utils.findRequiredViewAsType(source,ViewIds.et_transferin_value, "field 'etTransferInAddress'", EditText.class);
    // The arrow icons forward to the same onViewClick as their text views, so either one opens the
    // same store search.
    view = Utils.findRequiredView(source, ViewIds.iv_select_dropin_store, "field 'ivSelectCallOutStore' and method 'onViewClick'");
    target.ivSelectCallOutStore = Utils.castView(view, ViewIds.iv_select_dropin_store, "field 'ivSelectCallOutStore'", ImageView.class);
    ivSelectDropinStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClick(view);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.iv_select_fallinto_store, "field 'ivSelectTransferInStore' and method 'onViewClick'");
    target.ivSelectTransferInStore = Utils.castView(view, ViewIds.iv_select_fallinto_store, "field 'ivSelectTransferInStore'", ImageView.class);
    ivSelectFallintoStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClick(view);
      }
    });
    // Both are read in submit; mileValue must not be empty for verifyInputs to pass.
    target.remark = Utils.findRequiredViewAsType(source,ViewIds.et_remark, "field 'remark'", EditTextWithCounter.class);
    target.mileValue = Utils.findRequiredViewAsType(source,ViewIds.tv_mile_value, "field 'mileValue'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmTransferInActivity target = this.target;
    // A second call throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views of the released layout.
    target.checkPlate = null;
    target.checkKey = null;
    target.checkDriveLicense = null;
    target.checkCarCondition = null;
    target.checkOtherCondition = null;
    target.checkNeedAllocation = null;
    target.reasonContent = null;
    target.allocationContent = null;
    target.tvOilProportion = null;
    target.tvOilValue = null;
    target.ivArrow = null;
    target.uploadImageView = null;
    target.tvSure = null;
    target.tvCallOutStore = null;
    target.etCallOutAddress = null;
    target.tvTransferInStore = null;
    target.etTransferInAddress = null;
    target.ivSelectCallOutStore = null;
    target.ivSelectTransferInStore = null;
    target.remark = null;
    target.mileValue = null;

    // Each listener is removed before its reference is dropped so the views no longer call back
    // into the activity.
    tvOilProportionView.setOnClickListener(null);
    tvOilProportionView = null;
    tvOilValueView.setOnClickListener(null);
    tvOilValueView = null;
    ivArrowView.setOnClickListener(null);
    ivArrowView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvDropinValueView.setOnClickListener(null);
    tvDropinValueView = null;
    ivSelectDropinStoreView.setOnClickListener(null);
    ivSelectDropinStoreView = null;
    tvFallintoValueView.setOnClickListener(null);
    tvFallintoValueView = null;
    ivSelectFallintoStoreView.setOnClickListener(null);
    ivSelectFallintoStoreView = null;
  }
}
