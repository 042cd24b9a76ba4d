/*
 * Binds eleven required views of WashFragment's check and acceptance area into its fields when
 * constructed, and sets them back to null on unbind. Each lookup checks both that the view exists
 * under the given id and that it has the expected type, so an incomplete layout fails at binding
 * time. These are the views that bindContent shows, hides and fills. The four views WashFragment
 * finds itself in initViews are not set here. unbind works only once: it clears the stored target
 * and throws if called again.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.wash.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.resources2.ViewIdResources;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.library.uploadimage.UploadImageView;

public class WashFragment_ViewBinding implements Unbinder {
  private WashFragment target;

  @UiThread
  public WashFragment_ViewBinding(WashFragment target, View source) {
    this.target = target;

    target.checkDoneLayout = Utils.findRequiredViewAsType(source, ViewIdResources.check_done_layout, "field 'checkDoneLayout'", RelativeLayout.class);
    target.tvCheckList = Utils.findRequiredViewAsType(source, ViewIdResources.tv_check_list, "field 'tvCheckList'", TextView.class);
    target.tvCurrentStatus = Utils.findRequiredViewAsType(source, ViewIdResources.tv_current_status, "field 'tvCurrentStatus'", TextView.class);
    target.checkTimeContent = Utils.findRequiredViewAsType(source, ViewIdResources.check_time_content, "field 'checkTimeContent'", TextView.class);
    target.checkResultLayout = Utils.findRequiredViewAsType(source, ViewIdResources.check_result_layout, "field 'checkResultLayout'", RelativeLayout.class);
    target.checkResultContent = Utils.findRequiredViewAsType(source, ViewIdResources.check_result_content, "field 'checkResultContent'", TextView.class);
    target.checkRemarkContent = Utils.findRequiredViewAsType(source, ViewIdResources.check_remark_content, "field 'checkRemarkContent'", TextView.class);
    // WashFragment forwards every activity result to this view, so results are handled only while
    // it is bound.
    target.uploadImageView = Utils.findRequiredViewAsType(source, ViewIdResources.upload_image_view, "field 'uploadImageView'", UploadImageView.class);
    target.rootDownLayout = Utils.findRequiredViewAsType(source, ViewIdResources.root_down, "field 'rootDownLayout'", FrameLayout.class);
    target.checkCertificateLayout = Utils.findRequiredViewAsType(source, ViewIdResources.check_certificate_layout, "field 'checkCertificateLayout'", RelativeLayout.class);
    target.checkRemarkLayout = Utils.findRequiredViewAsType(source, ViewIdResources.check_remark_layout, "field 'checkRemarkLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WashFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes a repeated unbind fail on the check above.
    this.target = null;

    target.checkDoneLayout = null;
    target.tvCheckList = null;
    target.tvCurrentStatus = null;
    target.checkTimeContent = null;
    target.checkResultLayout = null;
    target.checkResultContent = null;
    target.checkRemarkContent = null;
    target.uploadImageView = null;
    target.rootDownLayout = null;
    target.checkCertificateLayout = null;
    target.checkRemarkLayout = null;
  }
}
