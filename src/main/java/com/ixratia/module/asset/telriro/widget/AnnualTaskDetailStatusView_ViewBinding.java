/*
 * Connects AnnualTaskDetailStatusView to the views of its regular status layout for ButterKnife.
 * The constructor looks up twelve views by id inside the given source view and writes them into
 * the target's package-private fields. unbind writes null back into the same twelve fields. The
 * quoted field names passed to the required lookups name the field in the error raised when an id
 * is absent from the source.
 */
package com.ixratia.module.asset.telriro.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AnnualTaskDetailStatusView_ViewBinding implements Unbinder {
    private AnnualTaskDetailStatusView target;

    @UiThread
    public AnnualTaskDetailStatusView_ViewBinding(AnnualTaskDetailStatusView target, View source) {
        // The target is kept only so that unbind can clear its fields later.
        this.target = target;

        // Each lookup searches only the source view passed in, which the status view supplies as
        // its regular layout, so ids from the special layout are never found here.
        target.statusUndispatchedIcon = Utils.findRequiredViewAsType(source, ViewIds.status_undispatched_icon, "field 'statusUndispatchedIcon'", ImageView.class);
        target.statusUndispatchedText = Utils.findRequiredViewAsType(source, ViewIds.status_undispatched_text, "field 'statusUndispatchedText'", TextView.class);
        target.statusLineOne = Utils.findRequiredView(source, ViewIds.status_line_one, "field 'statusLineOne'");
        target.statusUnhandledIcon = Utils.findRequiredViewAsType(source, ViewIds.status_unhandled_icon, "field 'statusUnhandledIcon'", ImageView.class);
        target.statusUnhandledText = Utils.findRequiredViewAsType(source, ViewIds.status_unhandled_text, "field 'statusUnhandledText'", TextView.class);
        target.statusLineTwo = Utils.findRequiredView(source, ViewIds.status_line_two, "field 'statusLineTwo'");
        target.statusHandlingIcon = Utils.findRequiredViewAsType(source, ViewIds.status_handling_icon, "field 'statusHandlingIcon'", ImageView.class);
        target.statusHandlingText = Utils.findRequiredViewAsType(source, ViewIds.status_handling_text, "field 'statusHandlingText'", TextView.class);
        target.statusLineThree = Utils.findRequiredView(source, ViewIds.status_line_three, "field 'statusLineThree'");
        target.statusFinishedIcon = Utils.findRequiredViewAsType(source, ViewIds.status_finished_icon, "field 'statusFinishedIcon'", ImageView.class);
        target.statusFinishedText = Utils.findRequiredViewAsType(source, ViewIds.status_finished_text, "field 'statusFinishedText'", TextView.class);
        target.statusUnhandledContainer = Utils.findRequiredView(source, ViewIds.status_unhandled_container, "field 'statusUnhandledContainer'");
    }

    @Override
    @CallSuper
    public void unbind() {
        AnnualTaskDetailStatusView target = this.target;
        // Clearing the target first makes the binding single-use: a second unbind finds null and
        // throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
        target.statusUnhandledContainer = null;
    }
}
