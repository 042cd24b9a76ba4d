/*
 * Connects BasisTaskInfoTopFragment to its layout. The constructor finds each view by id under the
 * given root, casts it and stores it into the fragment's fields, and it routes clicks on the
 * operation-record row to enterOperationRecord. unbind reverses this by nulling every bound field
 * and removing that click listener. The constructor is meant for the UI thread once the layout
 * exists, and unbind succeeds only once.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.base.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.resources2.ViewIdResources;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.module.order.entrance.workorder.taskdetail.base.widget.TaskDetailStatusView;

public class BasisTaskInfoTopFragment_ViewBinding implements Unbinder {
  private BasisTaskInfoTopFragment target;

  /**
   * Kept so that unbind can remove the listener it was given.
   */
  private View entranceOperRecordView;

  @UiThread
  public BasisTaskInfoTopFragment_ViewBinding(final BasisTaskInfoTopFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type, and
    // the quoted text names the field in that error.
    target.orderTypeName = Utils.findRequiredViewAsType(source, ViewIdResources.order_type_name, "field 'orderTypeName'", TextView.class);
    target.orderSrcDesc = Utils.findRequiredViewAsType(source, ViewIdResources.order_src_desc, "field 'orderSrcDesc'", TextView.class);
    // This one lookup serves both the field and the click method, so its description names both.
    // The view is found first and cast in a separate step.
    view = Utils.findRequiredView(source, ViewIdResources.entrance_oper_record, "field 'entranceOperRecord' and method 'enterOperationRecord'");
    target.entranceOperRecord = Utils.castView(view, ViewIdResources.entrance_oper_record, "field 'entranceOperRecord'", LinearLayout.class);
    entranceOperRecordView = view;
    // The debouncing listener drops repeat clicks that arrive too quickly, so a double tap opens
    // the record screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.enterOperationRecord();
      }
    });
    target.taskStatusContainer = Utils.findRequiredViewAsType(source, ViewIdResources.task_status_container, "field 'taskStatusContainer'", LinearLayout.class);
    target.statusCard = Utils.findRequiredViewAsType(source, ViewIdResources.status_card, "field 'statusCard'", TaskDetailStatusView.class);
    target.ivUrgency = Utils.findRequiredViewAsType(source, ViewIdResources.iv_urgency, "field 'ivUrgency'", ImageView.class);
    target.carUrl = Utils.findRequiredViewAsType(source, ViewIdResources.car_url, "field 'carUrl'", ImageView.class);
    target.carPlateText = Utils.findRequiredViewAsType(source, ViewIdResources.car_plate_text, "field 'carPlateText'", TextView.class);
    target.carModelText = Utils.findRequiredViewAsType(source, ViewIdResources.car_model_text, "field 'carModelText'", TextView.class);
    target.carDeviceLabel = Utils.findRequiredViewAsType(source, ViewIdResources.car_device_label, "field 'carDeviceLabel'", TextView.class);
    target.carStationIcon = Utils.findRequiredViewAsType(source, ViewIdResources.carstation_icon, "field 'carStationIcon'", ImageView.class);
    // No listener is set here for this container or for the choose-car button, because the
    // fragment wires those itself in initViews.
    target.carInfoContainer = Utils.findRequiredViewAsType(source, ViewIdResources.car_info_container, "field 'carInfoContainer'", LinearLayout.class);
    target.carStationText = Utils.findRequiredViewAsType(source, ViewIdResources.carstation_text, "field 'carStationText'", TextView.class);
    target.carOperateLayout = Utils.findRequiredViewAsType(source, ViewIdResources.rl_operate_layout, "field 'carOperateLayout'", RelativeLayout.class);
    target.chooseCarBtn = Utils.findRequiredViewAsType(source, ViewIdResources.handler_btn, "field 'chooseCarBtn'", TextView.class);
    target.showCarDetailArrow = Utils.findRequiredViewAsType(source, ViewIdResources.car_detail_arrow, "field 'showCarDetailArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasisTaskInfoTopFragment target = this.target;
    // Because target is nulled on the first call, a second call fails this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderTypeName = null;
    target.orderSrcDesc = null;
    target.entranceOperRecord = null;
    target.taskStatusContainer = null;
    target.statusCard = null;
    target.ivUrgency = null;
    target.carUrl = null;
    target.carPlateText = null;
    target.carModelText = null;
    target.carDeviceLabel = null;
    target.carStationIcon = null;
    target.carInfoContainer = null;
    target.carStationText = null;
    target.carOperateLayout = null;
    target.chooseCarBtn = null;
    target.showCarDetailArrow = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    entranceOperRecordView.setOnClickListener(null);
    entranceOperRecordView = null;
  }
}
