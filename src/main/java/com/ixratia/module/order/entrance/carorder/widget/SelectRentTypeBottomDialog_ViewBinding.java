/*
 * Binds and unbinds the dialog's four view fields. The constructor looks up each id in the source
 * view and assigns it, failing if a view is missing or of the wrong type. unbind clears the same
 * fields once and refuses a second call.
 */
package com.ixratia.module.order.entrance.carorder.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ViewIdResources;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectRentTypeBottomDialog_ViewBinding implements Unbinder {
  private SelectRentTypeBottomDialog dialog;

  @UiThread
  public SelectRentTypeBottomDialog_ViewBinding(SelectRentTypeBottomDialog dialog, View source) {
    this.dialog = dialog;
    // findRequiredViewAsType throws IllegalStateException with this field description when the id
    // is missing.
    dialog.tvCancel = Utils.findRequiredViewAsType(source, ViewIdResources.tv_cancel, "field 'tvCancel'", TextView.class);
    dialog.topLayout = Utils.findRequiredViewAsType(source, ViewIdResources.top_layout, "field 'topLayout'", LinearLayout.class);
    dialog.rlRentTypeList = Utils.findRequiredViewAsType(source, ViewIdResources.rl_rent_type_list, "field 'rlRentTypeList'", RecyclerView.class);
    dialog.tvSure = Utils.findRequiredViewAsType(source, ViewIdResources.tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectRentTypeBottomDialog dialog = this.dialog;
    // The dialog reference is cleared on the first unbind, so a second call lands here and throws.
    if (dialog == null) throw new IllegalStateException("Bindings already cleared.");
    this.dialog = null;
    dialog.tvCancel = null;
    dialog.topLayout = null;
    dialog.rlRentTypeList = null;
    dialog.tvSure = null;
  }
}
