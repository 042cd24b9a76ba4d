/*
 * Binds a DispatchTaskView view to its context through BasePresenter, adding no requests or state
 * of its own.
 */
package com.ixratia.module.order.entrance.workorder.wash.presenter;

import android.content.Context;

import app.ui.state.BasePresenter;

import com.ixratia.module.order.entrance.workorder.callback.DispatchTaskView;

public class WashDetailPresenter extends BasePresenter<DispatchTaskView> {

    public WashDetailPresenter(Context context, DispatchTaskView view) {
        super(context, view);
    }
}
