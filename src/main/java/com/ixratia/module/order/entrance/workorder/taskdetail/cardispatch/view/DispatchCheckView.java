/*
 * View callback that DispatchPresenter invokes once the continue-dispatch check returns
 * SUCCESS_MSG.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.cardispatch.view;

import app.mvp.presenter.MvpView;

public interface DispatchCheckView extends MvpView {

    void onCheckPassed();
}
