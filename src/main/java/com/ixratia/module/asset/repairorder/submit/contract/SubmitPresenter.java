/*
 * Presenter for SubmitListView that only passes the context and view to BasePresenter.
 */
package com.ixratia.module.asset.repairorder.submit.contract;

import android.content.Context;

import app.ui.state.BasePresenter;

public class SubmitPresenter extends BasePresenter<SubmitListView> {
    public SubmitPresenter(Context context, SubmitListView pageHost) {
        super(context, pageHost);
    }
}
