/*
 * Binds the fragment's four layout views by id when it is constructed. unbind sets them back to
 * null and may be called only once.
 */
package com.ixratia.module.order.entrance.search.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources2.ViewIdResources;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;

public class SearchWorkOrderFragment_ViewBinding implements Unbinder {
  private SearchWorkOrderFragment target;

  @UiThread
  public SearchWorkOrderFragment_ViewBinding(SearchWorkOrderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has the wrong type, so a layout
    // without any of these ids fails at bind time.
    target.mClTime = Utils.findRequiredViewAsType(source, ViewIdResources.cl_time, "field 'mClTime'", ConstraintLayout.class);
    target.mTvTimeStart = Utils.findRequiredViewAsType(source, ViewIdResources.tv_time_start, "field 'mTvTimeStart'", TextView.class);
    target.mTvTimeEnd = Utils.findRequiredViewAsType(source, ViewIdResources.tv_time_end, "field 'mTvTimeEnd'", TextView.class);
    target.mLrvTask = Utils.findRequiredViewAsType(source, ViewIdResources.lrv_task, "field 'mLrvTask'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchWorkOrderFragment target = this.target;
    // A second unbind finds the target already cleared and throws instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its views, so any later unbind call fails the check above.
    this.target = null;

    target.mClTime = null;
    target.mTvTimeStart = null;
    target.mTvTimeEnd = null;
    target.mLrvTask = null;
  }
}
