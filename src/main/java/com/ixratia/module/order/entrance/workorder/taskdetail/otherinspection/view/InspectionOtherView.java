/*
 * Empty MvpView subtype that InspectionOtherPresenter is typed against.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.otherinspection.view;

import app.mvp.presenter.MvpView;

public interface InspectionOtherView extends MvpView {

}
