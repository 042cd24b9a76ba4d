/*
 * Connects the three views of a status-list row to the adapter ViewHolder's package-private fields
 * and clears them on unbind. ButterKnife.bind looks up this class by the holder's class name plus
 * _ViewBinding, so renaming or moving the holder breaks that lookup.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.base.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.resources2.ViewIdResources;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TaskDetailStatusView$TaskStatusItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TaskDetailStatusView.TaskStatusItemAdapter.ViewHolder target;

    @UiThread
    public TaskDetailStatusView$TaskStatusItemAdapter$ViewHolder_ViewBinding(TaskDetailStatusView.TaskStatusItemAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row layout, and the typed lookups also
        // throw on a view of the wrong class; the quoted text names the field in that error.
        target.statusLine = Utils.findRequiredView(source, ViewIdResources.status_line, "field 'statusLine'");
        target.statusIcon = Utils.findRequiredViewAsType(source, ViewIdResources.status_icon, "field 'statusIcon'", ImageView.class);
        target.statusText = Utils.findRequiredViewAsType(source, ViewIdResources.status_text, "field 'statusText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskDetailStatusView.TaskStatusItemAdapter.ViewHolder target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusLine = null;
        target.statusIcon = null;
        target.statusText = null;
    }
}
