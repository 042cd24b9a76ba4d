/*
 * Callback contract through which the results of continuing a dispatch and of saving a clean type
 * arrive, along with requests to show and hide progress.
 */
package com.ixratia.module.order.entrance.workorder.callback;

import app.mvp.presenter.MvpView;

import com.ixratia.module.order.entrance.workorder.taskdetail.cardispatch.mapi.DispatchContinueHttpResponse;
import com.ixratia.module.order.entrance.workorder.taskdetail.wash.mapi.SaveCleanTypeResponse;

public interface DispatchCallback extends MvpView {

    void onDispatchContinued(DispatchContinueHttpResponse response);

    void onCleanTypeSaved(SaveCleanTypeResponse response);

    void onShowProgress();

    void onHideProgress();
}
