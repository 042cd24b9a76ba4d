/*
 * Page host that shows a refuelling task's details, or an error whose cause may be null.
 */
package com.ixratia.module.order.entrance.workorder.view;

import app.ui.state.PageHost;

import com.ixratia.module.order.entrance.workorder.taskdetail.gas.model.GasInfo;

public interface GasInfoView extends PageHost {
    /**
     * 显示加油任务的详情
     */
    void showGasInfo(GasInfo info);

    void showError(Throwable t);

}
