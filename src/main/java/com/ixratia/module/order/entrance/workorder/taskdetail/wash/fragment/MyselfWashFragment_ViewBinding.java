/*
 * Binds six required views of a MyselfWashFragment from a source view into its fields when
 * constructed, and sets them back to null on unbind. The constructor looks up each view by id and
 * expected type, so a layout that lacks one of them fails at binding time. unbind works only once,
 * because it drops the stored target and throws if called again.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.wash.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.resources2.ViewIdResources;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyselfWashFragment_ViewBinding implements Unbinder {
  private MyselfWashFragment target;

  @UiThread
  public MyselfWashFragment_ViewBinding(MyselfWashFragment target, View source) {
    this.target = target;

    // Each lookup passes the field's name, so a failed lookup can report which field could not be
    // bound.
    target.washAddressGroup = Utils.findRequiredViewAsType(source, ViewIdResources.rg_wash_address_type, "field 'washAddressGroup'", RadioGroup.class);
    target.hasSelectGroup = Utils.findRequiredViewAsType(source, ViewIdResources.wash_has_select_content, "field 'hasSelectGroup'", Group.class);
    target.hasSelectText = Utils.findRequiredViewAsType(source, ViewIdResources.tv_has_select_content, "field 'hasSelectText'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, ViewIdResources.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.root = Utils.findRequiredViewAsType(source, ViewIdResources.root, "field 'root'", ConstraintLayout.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, ViewIdResources.tv_submit, "field 'mTvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyselfWashFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields are nulled makes any later unbind hit the check
    // above.
    this.target = null;

    target.washAddressGroup = null;
    target.hasSelectGroup = null;
    target.hasSelectText = null;
    target.ivArrow = null;
    target.root = null;
    target.mTvSubmit = null;
  }
}
