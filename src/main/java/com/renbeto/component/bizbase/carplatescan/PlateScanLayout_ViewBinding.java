/*
 * Connects PlateScanLayout's fields to views in the inflated overlay and routes taps on the back
 * and flash views to its handler methods; ButterKnife.bind in PlateScanLayout creates this
 * binding. unbind reverses every step, and calling it a second time throws.
 */
package com.renbeto.component.bizbase.carplatescan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.renbeto.component.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PlateScanLayout_ViewBinding implements Unbinder {
  private PlateScanLayout target;

  private View btnBackView;

  private View flashLightImgView;

  @UiThread
  public PlateScanLayout_ViewBinding(final PlateScanLayout target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when an id is missing from the layout, so
    // all four views must exist in it.
    target.scanRect = Utils.findRequiredView(source, R.id.iv_scan, "field 'scanRect'");
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mCloseImg' and method 'onBtnBack'");
    target.mCloseImg = Utils.castView(view, R.id.btn_back, "field 'mCloseImg'", ImageView.class);
    btnBackView = view;
    // DebouncingOnClickListener drops repeated taps made in quick succession, on both buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnBack();
      }
    });
    target.mFlashTv = Utils.findRequiredViewAsType(source, R.id.flash_light_tv, "field 'mFlashTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.flash_light_img, "field 'mFlashImg' and method 'onFlashClick'");
    target.mFlashImg = Utils.castView(view, R.id.flash_light_img, "field 'mFlashImg'", ImageView.class);
    flashLightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFlashClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlateScanLayout target = this.target;
    // Clears target first so that a repeated unbind is caught, then nulls the fields and detaches
    // the listeners so the layout and its views can be released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scanRect = null;
    target.mCloseImg = null;
    target.mFlashTv = null;
    target.mFlashImg = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    flashLightImgView.setOnClickListener(null);
    flashLightImgView = null;
  }
}
