/*
 * Contract for a dispatch confirm page host. The host displays cancel or terminate reasons and
 * oil-mileage data, supplies the dispatch-in and oil-mileage inputs when asked, and refreshes its
 * dispatch state.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.cardispatch.view;

import app.ui.state.PageHost;

import com.ixratia.module.order.entrance.workorder.model.CancelOrTerminateReason;
import com.renbeto.component.bizbase.oilmileageconfirm.mapi.QueryOilMileageResponse;
import com.renbeto.component.bizbase.oilmileageconfirm.model.DispatchInVo;
import com.renbeto.component.bizbase.oilmileageconfirm.model.OilMileageVo;

public interface VehicleDispatchConfirmView extends PageHost {

    /**
     * 取消
     */
    void showCancelReason(CancelOrTerminateReason response);

    /**
     * 显示油里
     */
    void showOilMileage(QueryOilMileageResponse response);

    /**
     * 获取调度入参
     */
    DispatchInVo getDispatchInVo();

    /**
     * 获取油里参数
     */
    OilMileageVo getOilMileageVo();

    /**
     * Asks the host to reload its dispatch data.
     */
    void refreshDispatch();
}
