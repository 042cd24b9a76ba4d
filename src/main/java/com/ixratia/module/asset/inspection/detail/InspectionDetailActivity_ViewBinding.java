/*
 * Connects InspectionDetailActivity's view fields to the views in its layout, wires the submit
 * button to submit(), and undoes both on unbind. Each lookup uses a ButterKnife required-view
 * helper. The description string passed to it names the field or method in the error raised when
 * the id is missing from the layout.
 */
package com.ixratia.module.asset.inspection.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sz.ucar.commonsdk.widget.EditTextWithCounter;
import com.sz.ucar.library.uploadimage.UploadImageView;
import com.renbeto.component.base.widget.keyvalueview.KeyValuePairView;

public class InspectionDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind uses null to detect a second call.
     */
    private InspectionDetailActivity target;

    /**
     * Kept so that unbind can remove the click listener.
     */
    private View viewSubmit;

    @UiThread
    public InspectionDetailActivity_ViewBinding(final InspectionDetailActivity target, View source) {
        this.target = target;

        View view;
        target.plateTv = Utils.findRequiredViewAsType(source, ViewIds.plate_number_tv, "field 'plateTv'", TextView.class);
        target.modelTv = Utils.findRequiredViewAsType(source, ViewIds.model_tv, "field 'modelTv'", TextView.class);
        target.keyValuePairView = Utils.findRequiredViewAsType(source, ViewIds.key_value_layout, "field 'keyValuePairView'", KeyValuePairView.class);
        target.kilometresTv = Utils.findRequiredViewAsType(source, ViewIds.kilometres_tv, "field 'kilometresTv'", TextView.class);
        target.uploadImageView = Utils.findRequiredViewAsType(source, ViewIds.upload_image_view, "field 'uploadImageView'", UploadImageView.class);
        target.remarkInput = Utils.findRequiredViewAsType(source, ViewIds.remark_input, "field 'remarkInput'", EditTextWithCounter.class);
        view = Utils.findRequiredView(source, ViewIds.submit_tv, "method 'submit'");
        this.viewSubmit = view;
        // ButterKnife's debouncing listener ignores further taps until the current one has been
        // processed, so a quick double tap calls submit once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submit();
            }
        });
    }

    /**
     * A second call throws IllegalStateException. Otherwise it nulls every bound field and removes
     * the submit listener, so neither this binding nor the button still holds the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        InspectionDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.plateTv = null;
            target.modelTv = null;
            target.keyValuePairView = null;
            target.kilometresTv = null;
            target.uploadImageView = null;
            target.remarkInput = null;
            this.viewSubmit.setOnClickListener(null);

            this.viewSubmit = null;
        }
    }
}
