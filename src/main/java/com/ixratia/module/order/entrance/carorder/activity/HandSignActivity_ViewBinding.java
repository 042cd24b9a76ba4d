/*
 * Binds HandSignActivity's contract link, confirm button and LineView fields from the given root
 * view by id. Each lookup fails if its view is missing or has the wrong type. unbind nulls the
 * fields again and throws if it is called a second time.
 */
package com.ixratia.module.order.entrance.carorder.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.resources2.ViewIdResources;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.commonsdk.widget.graffit.LineView;

public class HandSignActivity_ViewBinding implements Unbinder {
  private HandSignActivity target;

  @UiThread
  public HandSignActivity_ViewBinding(HandSignActivity target, View source) {
    this.target = target;

    target.showContract = Utils.findRequiredViewAsType(source, ViewIdResources.show_contract, "field 'showContract'", TextView.class);
    target.confirm = Utils.findRequiredViewAsType(source, ViewIdResources.confirm, "field 'confirm'", TextView.class);
    target.handWrite = Utils.findRequiredViewAsType(source, ViewIdResources.hand_write, "field 'handWrite'", LineView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HandSignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showContract = null;
    target.confirm = null;
    target.handWrite = null;
  }
}
