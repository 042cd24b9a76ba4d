/*
 * ButterKnife binding for AllocateDetailStatusView's four-step track. The constructor looks up
 * eleven views by id in the source view and writes them into the target's package-private fields,
 * failing if a required view is missing or has the wrong type. unbind clears those fields and the
 * target reference, and can succeed only once.
 */
package com.ixratia.module.asset.allocate.detail.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AllocateDetailStatusView_ViewBinding implements Unbinder {
    /**
     * Stays non-null until unbind, and null afterwards marks the binding as released.
     */
    private AllocateDetailStatusView target;

    @UiThread
    public AllocateDetailStatusView_ViewBinding(AllocateDetailStatusView target, View source) {
        this.target = target;

        // The quoted field names are used only in the error message when a lookup fails.
        target.statusUndispatchedIcon = Utils.findRequiredViewAsType(source, ViewIds.status_undispatched_icon, "field 'statusUndispatchedIcon'", ImageView.class);
        target.statusUndispatchedText = Utils.findRequiredViewAsType(source, ViewIds.status_undispatched_text, "field 'statusUndispatchedText'", TextView.class);
        // Lines are taken as plain View, with no type check, unlike the icons and texts.
        target.statusLineOne = Utils.findRequiredView(source, ViewIds.status_line_one, "field 'statusLineOne'");
        target.statusUnhandledIcon = Utils.findRequiredViewAsType(source, ViewIds.status_unhandled_icon, "field 'statusUnhandledIcon'", ImageView.class);
        target.statusUnhandledText = Utils.findRequiredViewAsType(source, ViewIds.status_unhandled_text, "field 'statusUnhandledText'", TextView.class);
        target.statusLineTwo = Utils.findRequiredView(source, ViewIds.status_line_two, "field 'statusLineTwo'");
        target.statusHandlingIcon = Utils.findRequiredViewAsType(source, ViewIds.status_handling_icon, "field 'statusHandlingIcon'", ImageView.class);
        target.statusHandlingText = Utils.findRequiredViewAsType(source, ViewIds.status_handling_text, "field 'statusHandlingText'", TextView.class);
        target.statusLineThree = Utils.findRequiredView(source, ViewIds.status_line_three, "field 'statusLineThree'");
        target.statusFinishedIcon = Utils.findRequiredViewAsType(source, ViewIds.status_finished_icon, "field 'statusFinishedIcon'", ImageView.class);
        target.statusFinishedText = Utils.findRequiredViewAsType(source, ViewIds.status_finished_text, "field 'statusFinishedText'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AllocateDetailStatusView target = this.target;
        // A second unbind throws instead of returning quietly; AllocateDetailStatusView avoids
        // this by nulling its Unbinder after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears the reference before the fields, so the check above fails on any later call.
        this.target = null;

        target.statusUndispatchedIcon = null;
        target.statusUndispatchedText = null;
        target.statusLineOne = null;
        target.statusUnhandledIcon = null;
        target.statusUnhandledText = null;
        target.statusLineTwo = null;
        target.statusHandlingIcon = null;
        target.statusHandlingText = null;
        target.statusLineThree = null;
        target.statusFinishedIcon = null;
        target.statusFinishedText = null;
    }
}
