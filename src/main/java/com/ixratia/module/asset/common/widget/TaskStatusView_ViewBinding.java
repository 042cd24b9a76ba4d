/*
 * Links TaskStatusView's package-private fields to the views with matching ids under the source
 * view, which ButterKnife.bind passes in as the normal layout. Each lookup goes through
 * findRequiredView, so a missing id or wrong view type fails with an exception naming the field.
 * unbind nulls every field it set and drops the target, after which a second unbind throws.
 */
package com.ixratia.module.asset.common.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbeto.component.R;

public class TaskStatusView_ViewBinding implements Unbinder {
    private TaskStatusView target;

    @UiThread
    public TaskStatusView_ViewBinding(TaskStatusView target, View source) {
        this.target = target;

        target.statusUndispatchedIcon = Utils.findRequiredViewAsType(source, R.id.status_undispatched_icon, "field 'statusUndispatchedIcon'", ImageView.class);
        target.statusUndispatchedText = Utils.findRequiredViewAsType(source, R.id.status_undispatched_text, "field 'statusUndispatchedText'", TextView.class);
        target.statusLineOne = Utils.findRequiredView(source, R.id.status_line_one, "field 'statusLineOne'");
        target.statusUnhandledIcon = Utils.findRequiredViewAsType(source, R.id.status_unhandled_icon, "field 'statusUnhandledIcon'", ImageView.class);
        target.statusUnhandledText = Utils.findRequiredViewAsType(source, R.id.status_unhandled_text, "field 'statusUnhandledText'", TextView.class);
        target.statusLineTwo = Utils.findRequiredView(source, R.id.status_line_two, "field 'statusLineTwo'");
        target.statusHandlingIcon = Utils.findRequiredViewAsType(source, R.id.status_handling_icon, "field 'statusHandlingIcon'", ImageView.class);
        target.statusHandlingText = Utils.findRequiredViewAsType(source, R.id.status_handling_text, "field 'statusHandlingText'", TextView.class);
        target.statusLineThree = Utils.findRequiredView(source, R.id.status_line_three, "field 'statusLineThree'");
        target.statusFinishedIcon = Utils.findRequiredViewAsType(source, R.id.status_finished_icon, "field 'statusFinishedIcon'", ImageView.class);
        target.statusFinishedText = Utils.findRequiredViewAsType(source, R.id.status_finished_text, "field 'statusFinishedText'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TaskStatusView target = this.target;
        // Clearing target before nulling the fields marks the binding as used, so repeated calls
        // are rejected rather than run again.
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
    }
}
