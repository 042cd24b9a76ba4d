package com.ixratia.module.order.entrance.workorder.taskdetail.checkaccept.view;

import app.mvp.presenter.MvpView;

import com.ixratia.module.order.entrance.workorder.taskdetail.cardispatch.mapi.DispatchContinueHttpResponse;

/**
 * View callbacks for the check-and-accept requests: a continued dispatch receives the server
 * response, and a check request's response opens the handling screen.
 */
public interface DispatchContinueView extends MvpView {
    /**
     * 续接成功
     */
    void onDispatchContinued(DispatchContinueHttpResponse dispatchContinueHttpResponse);

    /**
     * Opens the check-and-accept handling screen.
     */
    void openCheckAcceptHandle();
}
