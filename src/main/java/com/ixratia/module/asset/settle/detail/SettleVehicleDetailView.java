package com.ixratia.module.asset.settle.detail;

import app.ui.base.common.mvp.BaseView;

import com.ixratia.module.asset.settle.detail.model.SettleVehicleDetailInfo;

/**
 * Vehicle detail screen; showLoadError is called from the request's onFinished.
 */
public interface SettleVehicleDetailView extends BaseView {

    void showVehicleDetail(SettleVehicleDetailInfo result);

    void showLoadError();

}
