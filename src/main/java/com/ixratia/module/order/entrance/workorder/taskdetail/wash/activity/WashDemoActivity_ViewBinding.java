/*
 * Binds the close icon of WashDemoActivity from the root view and nulls it on unbind. The lookup
 * fails if the view is missing or is not an ImageView.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.wash.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.resources2.ViewIdResources;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WashDemoActivity_ViewBinding implements Unbinder {
  private WashDemoActivity target;

  @UiThread
  public WashDemoActivity_ViewBinding(WashDemoActivity target, View source) {
    this.target = target;

    target.closeIconIv = Utils.findRequiredViewAsType(source, ViewIdResources.close_icon_iv, "field 'closeIconIv'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    WashDemoActivity target = this.target;
    // Throws on a second unbind, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeIconIv = null;
  }
}
