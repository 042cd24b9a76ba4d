/*
 * Binds the fragment's eight view fields from its inflated layout and clears them on unbind,
 * following the ButterKnife Unbinder contract. Each field is looked up by id and must exist with
 * the stated type.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.wash.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ViewIdResources;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DistributeWashFragment_ViewBinding implements Unbinder {
  private DistributeWashFragment target;

  @UiThread
  public DistributeWashFragment_ViewBinding(DistributeWashFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, so the
    // layout must contain all eight views.
    target.distributorView = Utils.findRequiredViewAsType(source, ViewIdResources.rv_distributor_view, "field 'distributorView'", RecyclerView.class);
    target.washAddressGroup = Utils.findRequiredViewAsType(source, ViewIdResources.rg_wash_address_type, "field 'washAddressGroup'", RadioGroup.class);
    // rbtn_distribute_store is also the checked id that the radio listener in
    // DistributeWashFragment tests for type 3.
    target.washDistributeAddressBtn = Utils.findRequiredViewAsType(source, ViewIdResources.rbtn_distribute_store, "field 'washDistributeAddressBtn'", RadioButton.class);
    // This Group toggles the visibility of the selected-store row as a whole.
    target.hasSelectGroup = Utils.findRequiredViewAsType(source, ViewIdResources.wash_has_select_content, "field 'hasSelectGroup'", Group.class);
    target.hasSelectText = Utils.findRequiredViewAsType(source, ViewIdResources.tv_has_select_content, "field 'hasSelectText'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, ViewIdResources.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.root = Utils.findRequiredViewAsType(source, ViewIdResources.root, "field 'root'", ConstraintLayout.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, ViewIdResources.tv_submit, "field 'mTvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributeWashFragment target = this.target;
    // target is cleared before the fields, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the views of a destroyed layout.
    target.distributorView = null;
    target.washAddressGroup = null;
    target.washDistributeAddressBtn = null;
    target.hasSelectGroup = null;
    target.hasSelectText = null;
    target.ivArrow = null;
    target.root = null;
    target.mTvSubmit = null;
  }
}
