/*
 * Page host that shows search results as a car list and supplies the activity that search requests
 * are bound to.
 */
package com.ixratia.module.order.entrance.workorder.task.base.view;

import app.ui.state.PageHost;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.model.ChooseCarModel;

import java.util.List;

public interface CarSearchView extends PageHost {

    void showCarList(List<ChooseCarModel> result);

    ActivityFlagSettable getActivity();

}
