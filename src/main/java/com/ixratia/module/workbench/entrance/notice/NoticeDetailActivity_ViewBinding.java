/*
 * Connects NoticeDetailActivity's five view fields to views found by id under the given root, and
 * clears them again on unbind. Each lookup uses Butterknife's findRequiredViewAsType, so a missing
 * view, or one of another type, makes construction fail instead of leaving a null field.
 */
package com.ixratia.module.workbench.entrance.notice;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.resources3.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NoticeDetailActivity_ViewBinding implements Unbinder {
  private NoticeDetailActivity target;

  @UiThread
  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target, View source) {
    this.target = target;

    target.contentLayout = Utils.findRequiredViewAsType(source, ViewIds.content_layout, "field 'contentLayout'", ViewGroup.class);
    target.noticeTitle = Utils.findRequiredViewAsType(source, ViewIds.notice_title, "field 'noticeTitle'", TextView.class);
    target.noticeTime = Utils.findRequiredViewAsType(source, ViewIds.notice_time, "field 'noticeTime'", TextView.class);
    target.noticeAuthor = Utils.findRequiredViewAsType(source, ViewIds.notice_author, "field 'noticeAuthor'", TextView.class);
    target.noticeContent = Utils.findRequiredViewAsType(source, ViewIds.notice_content, "field 'noticeContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeDetailActivity target = this.target;
    // A second unbind throws, because the first call nulls target; callers must unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the activity's views be released after unbind.
    target.contentLayout = null;
    target.noticeTitle = null;
    target.noticeTime = null;
    target.noticeAuthor = null;
    target.noticeContent = null;
  }
}
