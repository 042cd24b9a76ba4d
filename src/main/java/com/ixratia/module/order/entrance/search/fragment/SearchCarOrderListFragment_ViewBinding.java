/*
 * Binds the fragment's three view fields. The constructor looks up each view in the source layout
 * by id and assigns it to the matching field. unbind nulls those fields so the fragment no longer
 * holds the views.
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

public class SearchCarOrderListFragment_ViewBinding implements Unbinder {
  private SearchCarOrderListFragment target;

  @UiThread
  public SearchCarOrderListFragment_ViewBinding(SearchCarOrderListFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws when the id is missing from the layout or the
    // view has a different type, and the error message names the field.
    target.mClTime = Utils.findRequiredViewAsType(source, ViewIdResources.cl_time, "field 'mClTime'", ConstraintLayout.class);
    target.mTvTimeStart = Utils.findRequiredViewAsType(source, ViewIdResources.tv_time_start, "field 'mTvTimeStart'", TextView.class);
    target.mTvTimeEnd = Utils.findRequiredViewAsType(source, ViewIdResources.tv_time_end, "field 'mTvTimeEnd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCarOrderListFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClTime = null;
    target.mTvTimeStart = null;
    target.mTvTimeEnd = null;
  }
}
