package com.ixratia.module.order.entrance.workorder.taskdetail.checkaccept.view;

import app.mvp.presenter.MvpView;

import com.ixratia.module.order.entrance.workorder.taskdetail.cardispatch.mapi.DispatchContinueHttpResponse;

/**
 * View callbacks for the dispatch continue request: success receives the server response, and
 * failure receives nothing.
 */
public interface DispatchContinueView extends MvpView {
    /**
     * 续接成功
     */
    void onDispatchContinued(DispatchContinueHttpResponse dispatchContinueHttpResponse);

    /**
     * 续接失败
     */
    void onDispatchContinueFailed();
}
