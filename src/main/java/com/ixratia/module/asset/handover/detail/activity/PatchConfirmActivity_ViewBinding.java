/*
 * Puts six views of the batch confirm screen into PatchConfirmActivity fields and sends clicks on
 * the bottom button to clickNext; unbind undoes both. Each lookup throws at construction if its id
 * is missing or the view has another type. unbind may run once only, because a second call finds
 * the target already cleared and throws.
 */
package com.ixratia.module.asset.handover.detail.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PatchConfirmActivity_ViewBinding implements Unbinder {
    private PatchConfirmActivity target;

    /**
     * The bottom button has no activity field, so it is kept here only to detach its listener on
     * unbind.
     */
    private View viewBottomBtn;

    @UiThread
    public PatchConfirmActivity_ViewBinding(final PatchConfirmActivity target, View source) {
        this.target = target;

        View view;
        target.receiver = Utils.findRequiredViewAsType(source, ViewIds.receiver, "field 'receiver'", TextView.class);
        target.cardNo = Utils.findRequiredViewAsType(source, ViewIds.card_no, "field 'cardNo'", TextView.class);
        target.department = Utils.findRequiredViewAsType(source, ViewIds.department, "field 'department'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, ViewIds.list_view, "field 'listView'", ListView.class);
        target.tipsTextView = Utils.findRequiredViewAsType(source, ViewIds.patch_next_tips, "field 'tipsTextView'", TextView.class);
        target.intOutTypeTitle = Utils.findRequiredViewAsType(source, ViewIds.receiver_title, "field 'intOutTypeTitle'", TextView.class);
        view = Utils.findRequiredView(source, ViewIds.bottom_btn_view, "method 'clickNext'");
        viewBottomBtn = view;
        // The debounce here sits before the ClickThrottle check in clickNext, so fast double taps
        // are filtered twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickNext();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PatchConfirmActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a repeated unbind throws.
        this.target = null;

        target.receiver = null;
        target.cardNo = null;
        target.department = null;
        target.listView = null;
        target.tipsTextView = null;
        target.intOutTypeTitle = null;

        // Removing the listener drops the captured reference to the activity.
        viewBottomBtn.setOnClickListener(null);
        viewBottomBtn = null;
    }
}
