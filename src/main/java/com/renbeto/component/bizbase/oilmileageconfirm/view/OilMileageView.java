/*
 * Page callbacks for the oil and mileage query. OilMileagePresenter calls showResult on success
 * and showError on failure, and showMessage takes a CommonMsgEntity notice.
 */
package com.renbeto.component.bizbase.oilmileageconfirm.view;

import app.ui.state.PageHost;

import com.renbeto.component.bizbase.oilmileageconfirm.mapi.QueryOilMileageResponse;
import com.renbeto.component.bizbase.oilmileageconfirm.model.CommonMsgEntity;

public interface OilMileageView extends PageHost {
    /**
     * 展示车辆查询结果
     */
    void showResult(QueryOilMileageResponse content);

    /**
     * Notice 信息弹框
     */
    void showMessage(CommonMsgEntity noticeEntity);

    /**
     * 出错时显示
     */
    void showError(Throwable error);
}
