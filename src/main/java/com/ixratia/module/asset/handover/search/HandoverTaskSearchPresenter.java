/*
 * Presenter for the task search screen. It adds nothing to HandoverCancelPresenter, which supplies
 * cancelTask.
 */
package com.ixratia.module.asset.handover.search;

import android.content.Context;

import app.handover.cancel.HandoverCancelPresenter;
import app.handover.cancel.HandoverCancelView;

public class HandoverTaskSearchPresenter extends HandoverCancelPresenter<HandoverCancelView> {
    public HandoverTaskSearchPresenter(Context context, HandoverCancelView view) {
        super(context, view);
    }
}
