/*
 * Puts the signature pad into SignActivity.handWrite as a LineView and throws at construction if
 * the view is missing or of another type. unbind nulls that field, and a second call throws. The
 * header buttons are wired elsewhere, not here.
 */
package com.ixratia.module.asset.handover.detail.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.commonsdk.widget.graffit.LineView;

public class SignActivity_ViewBinding implements Unbinder {
    private SignActivity target;

    @UiThread
    public SignActivity_ViewBinding(SignActivity target, View source) {
        this.target = target;

        target.handWrite = Utils.findRequiredViewAsType(source, ViewIds.hand_write, "field 'handWrite'", LineView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SignActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.handWrite = null;
    }
}
