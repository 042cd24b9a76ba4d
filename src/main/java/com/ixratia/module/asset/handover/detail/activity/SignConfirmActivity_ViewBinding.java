/*
 * Wires SignConfirmActivity to its layout: the constructor looks up the list container, tips text
 * and sign card by id and sends clicks on the bottom button to clickConfirm. unbind clears those
 * references and the listener, and may run only once.
 */
package com.ixratia.module.asset.handover.detail.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.renbeto.component.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.module.asset.handover.detail.view.SignConfirmSignCardView;

public class SignConfirmActivity_ViewBinding implements Unbinder {
  private SignConfirmActivity target;

  private View bottomBtnView;

  @UiThread
  public SignConfirmActivity_ViewBinding(SignConfirmActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an exception naming the field if the id is missing or the view
    // has another type.
    target.listInfo = Utils.findRequiredViewAsType(source, R.id.list_info, "field 'listInfo'", LinearLayout.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tips'", TextView.class);
    target.handoverSignCardView = Utils.findRequiredViewAsType(source, R.id.sign_cardView, "field 'handoverSignCardView'", SignConfirmSignCardView.class);
    view = Utils.findRequiredView(source, R.id.bottom_btn_view, "method 'clickConfirm'");
    bottomBtnView = view;
    // The debouncing listener ignores further clicks in the same main-thread frame, on top of the
    // activity's own throttle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignConfirmActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listInfo = null;
    target.tips = null;
    target.handoverSignCardView = null;

    // Removing the listener drops its reference to the activity.
    bottomBtnView.setOnClickListener(null);
    bottomBtnView = null;
  }
}
