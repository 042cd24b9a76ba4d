/*
 * Binds OrderAddrSelectFragment's single expandable list to its orderInfoList field and clears it
 * again in unbind. Construction fails if the layout lacks the order_info_list view, and a second
 * unbind throws because the target reference is already cleared.
 */
package com.renbeto.component.bizbase.storelist.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.drawable.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbeto.component.base.widget.SZExpandableListView;

public class OrderAddrSelectFragment_ViewBinding implements Unbinder {
  private OrderAddrSelectFragment target;

  @UiThread
  public OrderAddrSelectFragment_ViewBinding(OrderAddrSelectFragment target, View source) {
    this.target = target;

    target.orderInfoList = Utils.findRequiredViewAsType(source, ViewIds.order_info_list, "field 'orderInfoList'", SZExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAddrSelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderInfoList = null;
  }
}
