/*
 * Connects UploadExceptionActivity's view fields to the views of an inflated layout and releases
 * them again. The constructor looks up seven views in source by id and casts each one to its
 * field's type. unbind clears the same seven fields, so the activity must not touch them
 * afterwards.
 */
package com.ixratia.module.asset.online.detail.activity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.commonsdk.widget.StateView;
import com.sz.ucar.library.uploadimage.UploadImageView;
import com.renbeto.component.R;
import com.ixratia.module.asset.common.widget.CounterEditText;
import com.ixratia.module.asset.online.detail.widget.CarDetailInfoView;

public class UploadExceptionActivity_ViewBinding implements Unbinder {
    private UploadExceptionActivity target;

    @UiThread
    public UploadExceptionActivity_ViewBinding(UploadExceptionActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has a
        // different type; the quoted field name goes into that error message.
        target.remarkTitle = Utils.findRequiredViewAsType(source, R.id.tv_remark_title, "field 'remarkTitle'", TextView.class);
        target.remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'remark'", CounterEditText.class);
        target.uploadImageView = Utils.findRequiredViewAsType(source, R.id.upload_exception_image, "field 'uploadImageView'", UploadImageView.class);
        target.carInfoContent = Utils.findRequiredViewAsType(source, R.id.detail_car_info, "field 'carInfoContent'", CarDetailInfoView.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", StateView.class);
        target.scrollContent = Utils.findRequiredViewAsType(source, R.id.scroll_content, "field 'scrollContent'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UploadExceptionActivity target = this.target;
        // A second unbind finds target already null and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what makes that check trip on any later call.
        this.target = null;

        target.remarkTitle = null;
        target.remark = null;
        target.uploadImageView = null;
        target.carInfoContent = null;
        target.tvSure = null;
        target.emptyView = null;
        target.scrollContent = null;
    }
}
