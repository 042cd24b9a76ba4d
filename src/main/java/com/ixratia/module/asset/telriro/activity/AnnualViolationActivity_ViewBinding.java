/*
 * Connects the activity's list field to the LRecyclerView with id recycler_view in the inflated
 * layout, and clears that field on unbind. The lookup fails if the view is missing or has another
 * type. Because unbind nulls its target first, a second call throws.
 */
package com.ixratia.module.asset.telriro.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.renbeto.component.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;

public class AnnualViolationActivity_ViewBinding implements Unbinder {
  private AnnualViolationActivity target;

  @UiThread
  public AnnualViolationActivity_ViewBinding(AnnualViolationActivity target, View source) {
    this.target = target;

    target.lRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'lRecyclerView'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnualViolationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lRecyclerView = null;
  }
}
