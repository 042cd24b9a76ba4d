/*
 * Connects RepairDetailActivity's viewPager and buttonContainer fields to views found under the
 * source view, and clears them again on unbind. Utils.findRequiredViewAsType throws if either view
 * is missing or has another type.
 */
package com.ixratia.module.asset.repairorder.repairdetail.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.commonsdk.widget.NoSlideViewPager;

public class RepairDetailActivity_ViewBinding implements Unbinder {
  private RepairDetailActivity target;

  @UiThread
  public RepairDetailActivity_ViewBinding(RepairDetailActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, ViewIds.viewPager, "field 'viewPager'", NoSlideViewPager.class);
    target.buttonContainer = Utils.findRequiredViewAsType(source, ViewIds.button_container, "field 'buttonContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairDetailActivity target = this.target;
    // A second unbind throws because the first unbind drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.buttonContainer = null;
  }
}
