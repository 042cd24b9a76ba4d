/*
 * Connects FillCardApplyActivity's widget fields to views in a layout, routes taps on the agree
 * button to its onClick, and clears those links on unbind. The constructor fills the fields, and
 * unbind must come after it and only once.
 */
package com.ixratia.module.workbench.entrance.audit.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.renbeto.component.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sz.ucar.library.uploadimage.UploadImageView;

public class FillCardApplyActivity_ViewBinding implements Unbinder {
  private FillCardApplyActivity target;

  private View btnAgreeView;

  /**
   * Each lookup is required, so a missing id or a wrong view type fails here instead of leaving a
   * null field, and the description string names the field in that error.
   */
  @UiThread
  public FillCardApplyActivity_ViewBinding(FillCardApplyActivity target, View source) {
    this.target = target;

    View view;
    target.picsView = Utils.findRequiredViewAsType(source, R.id.view_pics, "field 'picsView'", UploadImageView.class);
    target.cardDateTv = Utils.findRequiredViewAsType(source, R.id.tv_card_date, "field 'cardDateTv'", TextView.class);
    target.reasonEt = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'reasonEt'", EditText.class);
    target.approveName = Utils.findRequiredViewAsType(source, R.id.wb_tv_approve_name, "field 'approveName'", TextView.class);
    target.auditFLowView = Utils.findRequiredView(source, R.id.view_audit_flow, "field 'auditFLowView'");
    target.operaView = Utils.findRequiredView(source, R.id.view_opera, "field 'operaView'");
    view = Utils.findRequiredView(source, R.id.btn_agree, "method 'onClick'");
    btnAgreeView = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still being
    // handled, so a quick double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FillCardApplyActivity target = this.target;
    // Nulling target marks the binding as cleared, so a second unbind throws instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picsView = null;
    target.cardDateTv = null;
    target.reasonEt = null;
    target.approveName = null;
    target.auditFLowView = null;
    target.operaView = null;

    // Removing the listener drops the button's path back to the activity through the click
    // callback.
    btnAgreeView.setOnClickListener(null);
    btnAgreeView = null;
  }
}
