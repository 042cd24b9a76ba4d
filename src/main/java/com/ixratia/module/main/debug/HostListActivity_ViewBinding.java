/*
 * Binds the five buttons of the HostListActivity layout to its click methods and releases them
 * again through the Unbinder contract. The constructor looks up each view by id, keeps it in a
 * field and sets a debouncing click listener that calls the matching method on the target. unbind
 * clears the listeners and references, so the views stop pointing at the activity.
 */
package com.ixratia.module.main.debug;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res2.Id;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HostListActivity_ViewBinding implements Unbinder {
  private HostListActivity target;

  private View testButton;

  private View preButton;

  private View productButton;

  private View test02Button;

  private View crashLogButton;

  @UiThread
  public HostListActivity_ViewBinding(final HostListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout. The "method '...'" text names
    // the handler in that failure message.
    view = Utils.findRequiredView(source, Id.test, "method 'onTestClicked'");
    testButton = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a burst of taps does not call the handler repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTestClicked();
      }
    });
    view = Utils.findRequiredView(source, Id.pre, "method 'onPreClicked'");
    preButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPreClicked();
      }
    });
    view = Utils.findRequiredView(source, Id.product, "method 'onProductClicked'");
    productButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProductClicked();
      }
    });
    view = Utils.findRequiredView(source, Id.test02, "method 'onTest02Clicked'");
    test02Button = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTest02Clicked();
      }
    });
    view = Utils.findRequiredView(source, Id.crash_log, "method 'onCrashLogClicked'");
    crashLogButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCrashLogClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    testButton.setOnClickListener(null);
    testButton = null;
    preButton.setOnClickListener(null);
    preButton = null;
    productButton.setOnClickListener(null);
    productButton = null;
    test02Button.setOnClickListener(null);
    test02Button = null;
    crashLogButton.setOnClickListener(null);
    crashLogButton = null;
  }
}
