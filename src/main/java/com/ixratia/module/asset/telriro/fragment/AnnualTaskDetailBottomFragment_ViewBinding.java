/*
 * Connects a fragment to the views of its inflated layout and to two click handlers, then undoes
 * that link on request. The constructor looks up each required view in the source hierarchy by id,
 * stores it into a field of the fragment, and attaches debounced listeners that call the
 * fragment's peccancy and handler-phone methods. It keeps the two clickable views itself so that
 * unbind can detach their listeners. The expected order is one construction followed by at most
 * one unbind; a second unbind throws.
 */
package com.ixratia.module.asset.telriro.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res.anim.ViewIds;

import com.sz.ucar.library.uploadimage.UploadImageView;
import com.renbeto.component.base.widget.keyvalueview.KeyValuePairView;

public class AnnualTaskDetailBottomFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; set to null by unbind, which also marks the binding as
   * already cleared.
   */
  private AnnualTaskDetailBottomFragment target;

  /**
   * Same view as the fragment's annualPeccancyCountTv, held here as a plain View so unbind can
   * remove its click listener even after the fragment's field has been cleared.
   */
  private View viewPeccancyCount;

  /**
   * The phone call icon has no matching fragment field, so this is the only reference to it that
   * unbind can use.
   */
  private View viewHandlerPhoneCall;

  /**
   * Runs on the UI thread and needs every listed id to be present in source; a missing view or a
   * view of the wrong class stops the binding with an error whose message includes the quoted
   * field or method text.
   */
  @UiThread
  public AnnualTaskDetailBottomFragment_ViewBinding(final AnnualTaskDetailBottomFragment target,
      View source) {
    this.target = target;

    // Scratch reference reused for the two views that also get click listeners, because each of
    // them is needed both for casting or storing and for attaching a listener.
    View view;
    target.handlerUsername = Utils.findRequiredViewAsType(source, ViewIds.handler_username, "field 'handlerUsername'", TextView.class);
    target.handlerUserphone = Utils.findRequiredViewAsType(source, ViewIds.handler_userphone, "field 'handlerUserphone'", TextView.class);
    target.handlerInfoContainer = Utils.findRequiredViewAsType(source, ViewIds.handler_info_container, "field 'handlerInfoContainer'", LinearLayout.class);
    target.handlerInfoTitle = Utils.findRequiredViewAsType(source, ViewIds.handler_info_title, "field 'handlerInfoTitle'", TextView.class);
    target.handlerChangeEntrance = Utils.findRequiredViewAsType(source, ViewIds.handler_convert_entrance, "field 'handlerChangeEntrance'", TextView.class);
    target.taskInfoTitle = Utils.findRequiredViewAsType(source, ViewIds.task_info_title, "field 'taskInfoTitle'", TextView.class);
    target.annualNoTv = Utils.findRequiredViewAsType(source, ViewIds.annual_no, "field 'annualNoTv'", TextView.class);
    target.annualDeadLineTv = Utils.findRequiredViewAsType(source, ViewIds.annual_deadline_date, "field 'annualDeadLineTv'", TextView.class);
    // The view is looked up once and serves both the field and the click method, so the error text
    // names both of them.
    view = Utils.findRequiredView(source, ViewIds.annual_peccancy_count_tv, "field 'annualPeccancyCountTv' and method 'onPeccancyClick'");
    target.annualPeccancyCountTv = Utils.castView(view, ViewIds.annual_peccancy_count_tv, "field 'annualPeccancyCountTv'", TextView.class);
    viewPeccancyCount = view;
    // A click that comes in before the previous debounced click has been reset is dropped, so a
    // quick double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the captured constructor argument rather than this.target, so the call still
        // reaches the fragment until unbind removes the listener.
        target.onPeccancyClick();
      }
    });
    target.annualDeployTv = Utils.findRequiredViewAsType(source, ViewIds.annual_deploy_tv, "field 'annualDeployTv'", TextView.class);
    target.annualCityTv = Utils.findRequiredViewAsType(source, ViewIds.annual_task_city_tv, "field 'annualCityTv'", TextView.class);
    target.annualDeptTv = Utils.findRequiredViewAsType(source, ViewIds.annual_task_dept_tv, "field 'annualDeptTv'", TextView.class);
    target.annualOccupiedTv = Utils.findRequiredViewAsType(source, ViewIds.annual_car_occupied_tv, "field 'annualOccupiedTv'", TextView.class);
    target.annualDeadLineTipsTv = Utils.findRequiredViewAsType(source, ViewIds.annual_deadline_tips, "field 'annualDeadLineTipsTv'", TextView.class);
    // Found as a plain View with no class check, unlike the typed lookups around it.
    target.annualCarOccupiedStartLayout = Utils.findRequiredView(source, ViewIds.annual_car_occupied_start_layout, "field 'annualCarOccupiedStartLayout'");
    target.annualCarOccupiedStartTv = Utils.findRequiredViewAsType(source, ViewIds.annual_car_occupied_start_tv, "field 'annualCarOccupiedStartTv'", TextView.class);
    target.annualCarOccupiedEndLayout = Utils.findRequiredView(source, ViewIds.annual_car_occupied_end_layout, "field 'annualCarOccupiedEndLayout'");
    target.annualCarOccupiedEndTv = Utils.findRequiredViewAsType(source, ViewIds.annual_car_occupied_end_tv, "field 'annualCarOccupiedEndTv'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, ViewIds.create_time, "field 'createTime'", TextView.class);
    target.createTimeContainer = Utils.findRequiredViewAsType(source, ViewIds.create_time_container, "field 'createTimeContainer'", RelativeLayout.class);
    target.dispatchTime = Utils.findRequiredViewAsType(source, ViewIds.dispatch_time, "field 'dispatchTime'", TextView.class);
    target.dispatchTimeContainer = Utils.findRequiredViewAsType(source, ViewIds.dispatch_time_container, "field 'dispatchTimeContainer'", RelativeLayout.class);
    target.beginTime = Utils.findRequiredViewAsType(source, ViewIds.begin_time, "field 'beginTime'", TextView.class);
    target.beginTimeContainer = Utils.findRequiredViewAsType(source, ViewIds.begin_time_container, "field 'beginTimeContainer'", RelativeLayout.class);
    target.completeTime = Utils.findRequiredViewAsType(source, ViewIds.complete_time, "field 'completeTime'", TextView.class);
    target.completeTimeContainer = Utils.findRequiredViewAsType(source, ViewIds.complete_time_container, "field 'completeTimeContainer'", RelativeLayout.class);
    target.cancelTime = Utils.findRequiredViewAsType(source, ViewIds.cancle_time, "field 'cancelTime'", TextView.class);
    target.cancelTimeContainer = Utils.findRequiredViewAsType(source, ViewIds.cancel_time_container, "field 'cancelTimeContainer'", RelativeLayout.class);
    target.annualDataInfoContainer = Utils.findRequiredView(source, ViewIds.annual_data_info_container, "field 'annualDataInfoContainer'");
    target.annualNextDateTv = Utils.findRequiredViewAsType(source, ViewIds.annual_next_date_title_desc, "field 'annualNextDateTv'", TextView.class);
    target.annualCostTv = Utils.findRequiredViewAsType(source, ViewIds.annual_cost_desc, "field 'annualCostTv'", TextView.class);
    target.annualProofLayout = Utils.findRequiredView(source, ViewIds.annual_proof_layout, "field 'annualProofLayout'");
    target.annualProofImages = Utils.findRequiredViewAsType(source, ViewIds.annual_proof_images, "field 'annualProofImages'", UploadImageView.class);
    target.annualUnableInfoContainer = Utils.findRequiredView(source, ViewIds.annual_unable_info_container, "field 'annualUnableInfoContainer'");
    target.annualUnableInfoView = Utils.findRequiredViewAsType(source, ViewIds.key_value_pair_view, "field 'annualUnableInfoView'", KeyValuePairView.class);
    // Only the click method is bound here, with no field stored on the fragment.
    view = Utils.findRequiredView(source, ViewIds.handler_phone_call_icon, "method 'onHandlerPhoneClick'");
    viewHandlerPhoneCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHandlerPhoneClick();
      }
    });
  }

  /**
   * Subclasses that override this must call it, because it is what releases the fragment's view
   * references and detaches both listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    AnnualTaskDetailBottomFragment target = this.target;
    // A second call, or a call after a failed clear, finds target already null and throws instead
    // of clearing twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so that a later call fails the check above even though the local
    // copy is still in use below.
    this.target = null;

    // After this point every bound field on the fragment reads null, so fragment code that still
    // uses them after unbinding must handle null.
    target.handlerUsername = null;
    target.handlerUserphone = null;
    target.handlerInfoContainer = null;
    target.handlerInfoTitle = null;
    target.handlerChangeEntrance = null;
    target.taskInfoTitle = null;
    target.annualNoTv = null;
    target.annualDeadLineTv = null;
    target.annualPeccancyCountTv = null;
    target.annualDeployTv = null;
    target.annualCityTv = null;
    target.annualDeptTv = null;
    target.annualOccupiedTv = null;
    target.annualDeadLineTipsTv = null;
    target.annualCarOccupiedStartLayout = null;
    target.annualCarOccupiedStartTv = null;
    target.annualCarOccupiedEndLayout = null;
    target.annualCarOccupiedEndTv = null;
    target.createTime = null;
    target.createTimeContainer = null;
    target.dispatchTime = null;
    target.dispatchTimeContainer = null;
    target.beginTime = null;
    target.beginTimeContainer = null;
    target.completeTime = null;
    target.completeTimeContainer = null;
    target.cancelTime = null;
    target.cancelTimeContainer = null;
    target.annualDataInfoContainer = null;
    target.annualNextDateTv = null;
    target.annualCostTv = null;
    target.annualProofLayout = null;
    target.annualProofImages = null;
    target.annualUnableInfoContainer = null;
    target.annualUnableInfoView = null;

    // Without this the views would keep listeners that hold the fragment, and a click on a view
    // that is still alive would call into a fragment whose fields are already null.
    viewPeccancyCount.setOnClickListener(null);
    viewPeccancyCount = null;
    viewHandlerPhoneCall.setOnClickListener(null);
    viewHandlerPhoneCall = null;
  }
}
