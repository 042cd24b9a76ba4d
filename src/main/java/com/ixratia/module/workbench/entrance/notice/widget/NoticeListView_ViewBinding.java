/*
 * Fills NoticeListView's text switcher and more button from the inflated layout by id. It fails if
 * either view is missing or of another type, and unbind clears both fields.
 */
package com.ixratia.module.workbench.entrance.notice.widget;

import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.resources3.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NoticeListView_ViewBinding implements Unbinder {
  private NoticeListView target;

  @UiThread
  public NoticeListView_ViewBinding(NoticeListView target, View source) {
    this.target = target;

    target.textSwitcher = Utils.findRequiredViewAsType(source, ViewIds.textSwitcher, "field 'textSwitcher'", TextSwitcher.class);
    target.moreBtn = Utils.findRequiredViewAsType(source, ViewIds.btn_more, "field 'moreBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeListView target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textSwitcher = null;
    target.moreBtn = null;
  }
}
