/*
 * PageHost that receives the loaded list of distributors through its single method.
 */
package com.ixratia.module.order.entrance.workorder.callback;

import app.ui.state.PageHost;

import com.ixratia.module.order.entrance.workorder.taskdetail.wash.model.Distributor;

import java.util.List;

public interface DistributorListCallback extends PageHost {
    void onDistributorsLoaded(List<Distributor> distributors);
}
