/*
 * Binds the feedback screen's confirm button, other-reason input and image upload view onto a
 * FeedbackActivity, and wires the input so that each finished text change calls the activity's
 * afterTextChanged. The constructor looks up every view from the given source view and fails if
 * one is missing, and unbind undoes all of it.
 */
package com.ixratia.module.personalcenter.entrance.personal;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.strings.ViewIds;

import butterknife.Unbinder;

import com.sz.ucar.commonsdk.widget.EditTextWithCounter;
import com.sz.ucar.library.uploadimage.UploadImageView;

public class FeedbackActivity_ViewBinding implements Unbinder {
    private FeedbackActivity target;
    private View etOtherReasonView;
    private TextWatcher etOtherReasonTextWatcher;

    @UiThread
    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;

        View view;
        target.confirm = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.confirm, "field 'confirm'", Button.class);
        view = butterknife.internal.Utils.findRequiredView(source, ViewIds.et_other_reason, "field 'etOtherReason' and method 'afterTextChanged'");
        target.etOtherReason = butterknife.internal.Utils.castView(view, ViewIds.et_other_reason, "field 'etOtherReason'", EditTextWithCounter.class);
        // The view and the watcher are both kept so that unbind can remove exactly this watcher
        // from the same view; without them the listener would stay attached after unbinding.
        etOtherReasonView = view;
        etOtherReasonTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.afterTextChanged(editable);
            }
        };
        ((TextView) view).addTextChangedListener(etOtherReasonTextWatcher);
        target.uploadImage = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.upload_image, "field 'uploadImage'", UploadImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.confirm = null;
        target.etOtherReason = null;
        target.uploadImage = null;

        ((TextView) etOtherReasonView).removeTextChangedListener(etOtherReasonTextWatcher);
        etOtherReasonTextWatcher = null;
        etOtherReasonView = null;
    }
}
