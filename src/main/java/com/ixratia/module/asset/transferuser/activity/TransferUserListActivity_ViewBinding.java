/*
 * Adds the scan layout binding on top of the list activity's inherited bindings. The constructor
 * binds the parent's views first, then scanLayout, and unbind clears scanLayout before the parent
 * clears the rest.
 */
package com.ixratia.module.asset.transferuser.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.renbeto.component.R;
import com.ixratia.module.asset.commonbusiness.activity.CommonAssetListActivity_ViewBinding;

public class TransferUserListActivity_ViewBinding extends CommonAssetListActivity_ViewBinding {
  private TransferUserListActivity target;

  @UiThread
  public TransferUserListActivity_ViewBinding(TransferUserListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.scanLayout = Utils.findRequiredViewAsType(source, R.id.scan_layout, "field 'scanLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TransferUserListActivity target = this.target;
    // A second unbind throws before the parent's unbind runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scanLayout = null;

    super.unbind();
  }
}
