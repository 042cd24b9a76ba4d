/*
 * Wires the views of AllocateDetailActivity's layout into the activity's fields and routes clicks
 * on nine of them to the activity's handler methods, then undoes all of it in unbind. The
 * constructor looks up each view by id inside the given source view, checks or casts it to the
 * field's type and assigns it straight onto the activity, so those fields cannot be private. Each
 * clickable view is also kept in a private field of this binder so unbind can detach its listener
 * later. The binder works once: after unbind, target is null and a second call throws.
 */
package com.ixratia.module.asset.allocate.detail.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sz.ucar.commonsdk.widget.StateView;
import com.sz.ucar.library.uploadimage.UploadImageView;
import com.ixratia.module.asset.allocate.detail.widget.AllocateDetailStatusView;

public class AllocateDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and nulled at the start of unbind, and
   * that null is how a repeated unbind is detected.
   */
  private AllocateDetailActivity target;

  /**
   * This field and the eight View fields below hold the clickable views only so unbind can clear
   * their listeners. The activity never sees them.
   */
  private View taskStatusContainerView;

  private View carInfoContainerView;

  private View carriageContactView;

  private View carriageOutContactView;

  private View carriageInAddrContactView;

  private View outCarriageInfoTitleView;

  private View outUserView;

  private View inCarriageInfoTitleView;

  private View inOutUserView;

  /**
   * Must run on the main thread, after the layout holding every id below is under source. Each
   * lookup throws an IllegalStateException naming the quoted field if the id is absent or the view
   * has the wrong class. A layout edit that drops or retypes one of these views therefore fails
   * here at bind time instead of later as a null pointer.
   */
  @UiThread
  public AllocateDetailActivity_ViewBinding(AllocateDetailActivity target, View source) {
    this.target = target;

    // Scratch holder reused for each clickable view. It keeps the raw View from findRequiredView
    // so the same object can be cast into the activity field, stored for unbind and given a
    // listener.
    View view;
    target.orderTypeName = Utils.findRequiredViewAsType(source, ViewIds.order_type_name, "field 'orderTypeName'", TextView.class);
    target.entranceOperRecord = Utils.findRequiredViewAsType(source, ViewIds.entrance_oper_record, "field 'entranceOperRecord'", TextView.class);
    // Clickable views take two steps, findRequiredView then castView, instead of
    // findRequiredViewAsType. The description names both the field and the click method, so a
    // missing view's error also points at the handler that depends on it.
    view = Utils.findRequiredView(source, ViewIds.task_status_container, "field 'taskStatusContainer' and method 'showOperationRecord'");
    target.taskStatusContainer = Utils.castView(view, ViewIds.task_status_container, "field 'taskStatusContainer'", LinearLayout.class);
    taskStatusContainerView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on debounced views until a
    // posted re-enable runs on the main thread, so near-simultaneous taps reach
    // showOperationRecord once. The anonymous class calls the constructor's target parameter, not
    // the field, so it keeps reaching the activity until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showOperationRecord();
      }
    });
    target.statusCard = Utils.findRequiredViewAsType(source, ViewIds.status_card, "field 'statusCard'", AllocateDetailStatusView.class);
    target.carUrl = Utils.findRequiredViewAsType(source, ViewIds.car_url, "field 'carUrl'", ImageView.class);
    target.carPlateText = Utils.findRequiredViewAsType(source, ViewIds.car_plate_text, "field 'carPlateText'", TextView.class);
    target.carModelText = Utils.findRequiredViewAsType(source, ViewIds.car_model_text, "field 'carModelText'", TextView.class);
    target.carDeviceLabel = Utils.findRequiredViewAsType(source, ViewIds.car_device_label, "field 'carDeviceLabel'", TextView.class);
    target.carStationIcon = Utils.findRequiredViewAsType(source, ViewIds.carstation_icon, "field 'carStationIcon'", ImageView.class);
    // showCarInfo, like showOperationRecord, takes no argument. The handlers bound further down,
    // onViewClicked, showOutInfo and showInInfo, are handed the clicked view.
    view = Utils.findRequiredView(source, ViewIds.car_info_container, "field 'carInfoContainer' and method 'showCarInfo'");
    target.carInfoContainer = Utils.castView(view, ViewIds.car_info_container, "field 'carInfoContainer'", LinearLayout.class);
    carInfoContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showCarInfo();
      }
    });
    target.carStationText = Utils.findRequiredViewAsType(source, ViewIds.carstation_text, "field 'carStationText'", TextView.class);
    target.operateOutName = Utils.findRequiredViewAsType(source, ViewIds.operate_out_name, "field 'operateOutName'", TextView.class);
    target.operateOutAddr = Utils.findRequiredViewAsType(source, ViewIds.operate_out_addr, "field 'operateOutAddr'", TextView.class);
    target.operateInName = Utils.findRequiredViewAsType(source, ViewIds.operate_in_name, "field 'operateInName'", TextView.class);
    target.operateInAddr = Utils.findRequiredViewAsType(source, ViewIds.operate_in_addr, "field 'operateInAddr'", TextView.class);
    target.operateOutTime = Utils.findRequiredViewAsType(source, ViewIds.operate_out_time, "field 'operateOutTime'", TextView.class);
    target.operateInTime = Utils.findRequiredViewAsType(source, ViewIds.operate_in_time, "field 'operateInTime'", TextView.class);
    target.operateTaskInfoContainer = Utils.findRequiredViewAsType(source, ViewIds.operate_task_info_container, "field 'operateTaskInfoContainer'", LinearLayout.class);
    target.carriage = Utils.findRequiredViewAsType(source, ViewIds.carriage, "field 'carriage'", TextView.class);
    target.carriageName = Utils.findRequiredViewAsType(source, ViewIds.carriage_name, "field 'carriageName'", TextView.class);
    // carriageContact is the first of five views that all call the same onViewClicked(v). The
    // others are carriageOutContact, carriageInAddrContact, outUser and inOutUser. The handler can
    // only tell them apart through the view passed in, so its logic depends on the view ids bound
    // here.
    view = Utils.findRequiredView(source, ViewIds.carriage_contact, "field 'carriageContact' and method 'onViewClicked'");
    target.carriageContact = Utils.castView(view, ViewIds.carriage_contact, "field 'carriageContact'", TextView.class);
    carriageContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.carriageTime = Utils.findRequiredViewAsType(source, ViewIds.carriage_time, "field 'carriageTime'", TextView.class);
    target.carriageOutAddr = Utils.findRequiredViewAsType(source, ViewIds.carriage_out_addr, "field 'carriageOutAddr'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.carriage_out_contact, "field 'carriageOutContact' and method 'onViewClicked'");
    target.carriageOutContact = Utils.castView(view, ViewIds.carriage_out_contact, "field 'carriageOutContact'", TextView.class);
    carriageOutContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.carriageInAddr = Utils.findRequiredViewAsType(source, ViewIds.carriage_in_addr, "field 'carriageInAddr'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.carriage_in_addr_contact, "field 'carriageInAddrContact' and method 'onViewClicked'");
    target.carriageInAddrContact = Utils.castView(view, ViewIds.carriage_in_addr_contact, "field 'carriageInAddrContact'", TextView.class);
    carriageInAddrContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.carriageDefault = Utils.findRequiredViewAsType(source, ViewIds.carriage_default, "field 'carriageDefault'", TextView.class);
    // carriageLayout and carriageLayoutDefault are bound with findRequiredView and no cast, so any
    // View class in the layout satisfies them. The same holds for deliverInView and deliverOutView
    // further down.
    target.carriageLayout = Utils.findRequiredView(source, ViewIds.carriage_layout, "field 'carriageLayout'");
    target.carriageLayoutDefault = Utils.findRequiredView(source, ViewIds.carriage_layout_default, "field 'carriageLayoutDefault'");
    // showOutInfo here, and showInInfo further down, receive the clicked title view. Each title
    // has its own holder field for unbind.
    view = Utils.findRequiredView(source, ViewIds.out_carriage_info_title, "field 'outCarriageInfoTitle' and method 'showOutInfo'");
    target.outCarriageInfoTitle = Utils.castView(view, ViewIds.out_carriage_info_title, "field 'outCarriageInfoTitle'", TextView.class);
    outCarriageInfoTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showOutInfo(v);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.out_user, "field 'outUser' and method 'onViewClicked'");
    target.outUser = Utils.castView(view, ViewIds.out_user, "field 'outUser'", TextView.class);
    outUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.outUserTime = Utils.findRequiredViewAsType(source, ViewIds.out_user_time, "field 'outUserTime'", TextView.class);
    // This view and inCarriageUploadImage must be UploadImageView instances. A plain ImageView at
    // that id fails the type check at bind time.
    target.outCarriageOutUploadImage = Utils.findRequiredViewAsType(source, ViewIds.out_carriage_out_upload_image, "field 'outCarriageOutUploadImage'", UploadImageView.class);
    target.outTaskInfoContainer = Utils.findRequiredViewAsType(source, ViewIds.out_task_info_container, "field 'outTaskInfoContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, ViewIds.in_carriage_info_title, "field 'inCarriageInfoTitle' and method 'showInInfo'");
    target.inCarriageInfoTitle = Utils.castView(view, ViewIds.in_carriage_info_title, "field 'inCarriageInfoTitle'", TextView.class);
    inCarriageInfoTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showInInfo(v);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.in_out_user, "field 'inOutUser' and method 'onViewClicked'");
    target.inOutUser = Utils.castView(view, ViewIds.in_out_user, "field 'inOutUser'", TextView.class);
    inOutUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.inOutUserTime = Utils.findRequiredViewAsType(source, ViewIds.in_out_user_time, "field 'inOutUserTime'", TextView.class);
    target.inCarriageUploadImage = Utils.findRequiredViewAsType(source, ViewIds.in_carriage_upload_image, "field 'inCarriageUploadImage'", UploadImageView.class);
    target.deliverInView = Utils.findRequiredView(source, ViewIds.view_deliver_in, "field 'deliverInView'");
    target.tvDeliverInTitle = Utils.findRequiredViewAsType(source, ViewIds.tv_deliver_in_title, "field 'tvDeliverInTitle'", TextView.class);
    target.deliverOutView = Utils.findRequiredView(source, ViewIds.view_deliver_out, "field 'deliverOutView'");
    target.tvDeliverOutTitle = Utils.findRequiredViewAsType(source, ViewIds.tv_deliver_out_title, "field 'tvDeliverOutTitle'", TextView.class);
    target.inTaskInfoContainer = Utils.findRequiredViewAsType(source, ViewIds.in_task_info_container, "field 'inTaskInfoContainer'", LinearLayout.class);
    target.basicNo = Utils.findRequiredViewAsType(source, ViewIds.basic_no, "field 'basicNo'", TextView.class);
    target.basicFrom = Utils.findRequiredViewAsType(source, ViewIds.basic_from, "field 'basicFrom'", TextView.class);
    target.basicCreateTime = Utils.findRequiredViewAsType(source, ViewIds.basic_create_time, "field 'basicCreateTime'", TextView.class);
    target.basicDispatchOutTime = Utils.findRequiredViewAsType(source, ViewIds.basic_dispatch_out_time, "field 'basicDispatchOutTime'", TextView.class);
    target.startTime = Utils.findRequiredViewAsType(source, ViewIds.start_time, "field 'startTime'", TextView.class);
    target.basicDispatchInTime = Utils.findRequiredViewAsType(source, ViewIds.basic_dispatch_in_time, "field 'basicDispatchInTime'", TextView.class);
    target.basicFinishTime = Utils.findRequiredViewAsType(source, ViewIds.basic_finish_time, "field 'basicFinishTime'", TextView.class);
    target.basicCancelTime = Utils.findRequiredViewAsType(source, ViewIds.basic_cancel_time, "field 'basicCancelTime'", TextView.class);
    target.basicTaskInfoContainer = Utils.findRequiredViewAsType(source, ViewIds.basic_task_info_container, "field 'basicTaskInfoContainer'", LinearLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, ViewIds.empty_view, "field 'emptyView'", StateView.class);
    target.basicDispatchOutTimeTitle = Utils.findRequiredViewAsType(source, ViewIds.basic_dispatch_out_time_title, "field 'basicDispatchOutTimeTitle'", TextView.class);
    target.basicStartTimeTitle = Utils.findRequiredViewAsType(source, ViewIds.basic_start_time_title, "field 'basicStartTimeTitle'", TextView.class);
    target.basicDispatchInTimeTitle = Utils.findRequiredViewAsType(source, ViewIds.basic_dispatch_in_time_title, "field 'basicDispatchInTimeTitle'", TextView.class);
    target.basicFinishTimeTitle = Utils.findRequiredViewAsType(source, ViewIds.basic_finish_time_title, "field 'basicFinishTimeTitle'", TextView.class);
    target.basicCancelTimeTitle = Utils.findRequiredViewAsType(source, ViewIds.basic_cancel_time_title, "field 'basicCancelTimeTitle'", TextView.class);
    target.bottomBtnView = Utils.findRequiredViewAsType(source, ViewIds.bottom_btn_view, "field 'bottomBtnView'", FrameLayout.class);
    target.bottomView = Utils.findRequiredViewAsType(source, ViewIds.bottom_view, "field 'bottomView'", LinearLayout.class);
    target.inHandoverTaskNoLabel = Utils.findRequiredViewAsType(source, ViewIds.in_handover_no_label, "field 'inHandoverTaskNoLabel'", TextView.class);
    target.inHandoverTaskNo = Utils.findRequiredViewAsType(source, ViewIds.in_handover_no, "field 'inHandoverTaskNo'", TextView.class);
    target.inHandoverTaskStatusLabel = Utils.findRequiredViewAsType(source, ViewIds.in_handover_status_label, "field 'inHandoverTaskStatusLabel'", TextView.class);
    target.inHandoverTaskStatus = Utils.findRequiredViewAsType(source, ViewIds.in_handover_status, "field 'inHandoverTaskStatus'", TextView.class);
    target.outHandoverTaskNoLabel = Utils.findRequiredViewAsType(source, ViewIds.out_handover_no_label, "field 'outHandoverTaskNoLabel'", TextView.class);
    target.outHandoverTaskNo = Utils.findRequiredViewAsType(source, ViewIds.out_handover_no, "field 'outHandoverTaskNo'", TextView.class);
    target.outHandoverTaskStatusLabel = Utils.findRequiredViewAsType(source, ViewIds.out_handover_status_label, "field 'outHandoverTaskStatusLabel'", TextView.class);
    target.outHandoverTaskStatus = Utils.findRequiredViewAsType(source, ViewIds.out_handover_status, "field 'outHandoverTaskStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllocateDetailActivity target = this.target;
    // A second call finds the field already null and throws here instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the loop of resets, which works through the local copy. Even if
    // a later step throws, the binder already counts as unbound.
    this.target = null;

    // Every activity field assigned in the constructor is reset here, in the same order. A field
    // added to the constructor needs a matching line here or it keeps its view after unbind.
    target.orderTypeName = null;
    target.entranceOperRecord = null;
    target.taskStatusContainer = null;
    target.statusCard = null;
    target.carUrl = null;
    target.carPlateText = null;
    target.carModelText = null;
    target.carDeviceLabel = null;
    target.carStationIcon = null;
    target.carInfoContainer = null;
    target.carStationText = null;
    target.operateOutName = null;
    target.operateOutAddr = null;
    target.operateInName = null;
    target.operateInAddr = null;
    target.operateOutTime = null;
    target.operateInTime = null;
    target.operateTaskInfoContainer = null;
    target.carriage = null;
    target.carriageName = null;
    target.carriageContact = null;
    target.carriageTime = null;
    target.carriageOutAddr = null;
    target.carriageOutContact = null;
    target.carriageInAddr = null;
    target.carriageInAddrContact = null;
    target.carriageDefault = null;
    target.carriageLayout = null;
    target.carriageLayoutDefault = null;
    target.outCarriageInfoTitle = null;
    target.outUser = null;
    target.outUserTime = null;
    target.outCarriageOutUploadImage = null;
    target.outTaskInfoContainer = null;
    target.inCarriageInfoTitle = null;
    target.inOutUser = null;
    target.inOutUserTime = null;
    target.inCarriageUploadImage = null;
    target.deliverInView = null;
    target.tvDeliverInTitle = null;
    target.deliverOutView = null;
    target.tvDeliverOutTitle = null;
    target.inTaskInfoContainer = null;
    target.basicNo = null;
    target.basicFrom = null;
    target.basicCreateTime = null;
    target.basicDispatchOutTime = null;
    target.startTime = null;
    target.basicDispatchInTime = null;
    target.basicFinishTime = null;
    target.basicCancelTime = null;
    target.basicTaskInfoContainer = null;
    target.emptyView = null;
    target.basicDispatchOutTimeTitle = null;
    target.basicStartTimeTitle = null;
    target.basicDispatchInTimeTitle = null;
    target.basicFinishTimeTitle = null;
    target.basicCancelTimeTitle = null;
    target.bottomBtnView = null;
    target.bottomView = null;
    target.inHandoverTaskNoLabel = null;
    target.inHandoverTaskNo = null;
    target.inHandoverTaskStatusLabel = null;
    target.inHandoverTaskStatus = null;
    target.outHandoverTaskNoLabel = null;
    target.outHandoverTaskNo = null;
    target.outHandoverTaskStatusLabel = null;
    target.outHandoverTaskStatus = null;

    // Removing each listener drops the anonymous class, which holds the activity through the
    // captured target, from the view. Each holder field is then nulled. These calls require the
    // constructor to have finished, since every holder is dereferenced without a check.
    taskStatusContainerView.setOnClickListener(null);
    taskStatusContainerView = null;
    carInfoContainerView.setOnClickListener(null);
    carInfoContainerView = null;
    carriageContactView.setOnClickListener(null);
    carriageContactView = null;
    carriageOutContactView.setOnClickListener(null);
    carriageOutContactView = null;
    carriageInAddrContactView.setOnClickListener(null);
    carriageInAddrContactView = null;
    outCarriageInfoTitleView.setOnClickListener(null);
    outCarriageInfoTitleView = null;
    outUserView.setOnClickListener(null);
    outUserView = null;
    inCarriageInfoTitleView.setOnClickListener(null);
    inCarriageInfoTitleView = null;
    inOutUserView.setOnClickListener(null);
    inOutUserView = null;
  }
}
