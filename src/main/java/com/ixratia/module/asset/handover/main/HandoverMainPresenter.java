/*
 * Adds no behaviour of its own: cancelling comes from HandoverCancelPresenter, with the view type
 * fixed to HandoverCancelView.
 */
package com.ixratia.module.asset.handover.main;

import android.content.Context;

import app.handover.cancel.HandoverCancelPresenter;
import app.handover.cancel.HandoverCancelView;

public class HandoverMainPresenter extends HandoverCancelPresenter<HandoverCancelView> {

    public HandoverMainPresenter(Context context, HandoverCancelView view) {
        super(context, view);
    }

}
