/*
 * Fills the two bound fields of a PictureMaterialFragment from its layout, the list by
 * recycler_view and the add button by fbtn_picture_add, each looked up as a required view of the
 * given type, and clears them on unbind.
 */
package com.ixratia.module.asset.repairorder.repairdetail.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class PictureMaterialFragment_ViewBinding implements Unbinder {
  private PictureMaterialFragment target;

  @UiThread
  public PictureMaterialFragment_ViewBinding(PictureMaterialFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, ViewIds.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.floatingActionButton = Utils.findRequiredViewAsType(source, ViewIds.fbtn_picture_add, "field 'floatingActionButton'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureMaterialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw at the check above.
    this.target = null;

    // After unbind both fields are null, and initViews and refresh need a live
    // binding.
    target.recyclerView = null;
    target.floatingActionButton = null;
  }
}
