/*
 * Binds the two lists and the right state view of DeptSelectActivity from a source view, and
 * clears them again on unbind. The constructor fails through Utils.findRequiredViewAsType when a
 * view is missing or has the wrong type.
 */
package com.renbeto.component.bizbase.deptlist.activity;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.commonsdk.widget.StateView;
import com.renbeto.component.R;

public class DeptSelectActivity_ViewBinding implements Unbinder {
  private DeptSelectActivity target;

  @UiThread
  public DeptSelectActivity_ViewBinding(DeptSelectActivity target, View source) {
    this.target = target;

    target.leftList = Utils.findRequiredViewAsType(source, R.id.left_list, "field 'leftList'", ListView.class);
    target.rightList = Utils.findRequiredViewAsType(source, R.id.sticky_list, "field 'rightList'", ListView.class);
    target.rightStateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'rightStateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeptSelectActivity target = this.target;
    // A second unbind throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftList = null;
    target.rightList = null;
    target.rightStateView = null;
  }
}
