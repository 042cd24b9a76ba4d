/*
 * Binds the banner pager and the indicator view from the inflated layout onto the fragment's
 * package-private fields, and fails if either view is missing or of another type. unbind nulls
 * both fields and the stored target.
 */
package com.renbeto.component.bizbase.banner.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.drawable.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbeto.component.bizbase.banner.widget.BannerViewPager;
import com.renbeto.component.bizbase.banner.widget.WidgetPilotLamp;

public class BannerFragment_ViewBinding implements Unbinder {
  private BannerFragment target;

  @UiThread
  public BannerFragment_ViewBinding(BannerFragment target, View source) {
    this.target = target;

    target.bannerViewPager = Utils.findRequiredViewAsType(source, ViewIds.banner_view_pager, "field 'bannerViewPager'", BannerViewPager.class);
    target.pilot = Utils.findRequiredViewAsType(source, ViewIds.pilot, "field 'pilot'", WidgetPilotLamp.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerFragment target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerViewPager = null;
    target.pilot = null;
  }
}
