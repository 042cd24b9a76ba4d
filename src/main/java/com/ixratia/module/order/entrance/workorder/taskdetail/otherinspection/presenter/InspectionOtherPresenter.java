/*
 * Presenter for the other-inspection fragment, created and attached in
 * InspectionOtherFragment.getPresenter. It adds no behaviour beyond BasePresenter apart from a
 * constructor that reads the fragment's base activity.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.otherinspection.presenter;

import com.ixratia.module.order.entrance.workorder.taskdetail.otherinspection.InspectionOtherFragment;
import com.ixratia.module.order.entrance.workorder.taskdetail.otherinspection.view.InspectionOtherView;

import app.mvp.presenter.BasePresenter;

public class InspectionOtherPresenter extends BasePresenter<InspectionOtherView> {
	public InspectionOtherPresenter(InspectionOtherFragment fragment){
		fragment.getBaseActivity();
	}
}
