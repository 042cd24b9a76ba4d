/*
 * Vehicle detail screen contract: it shows the loaded vehicle detail or a load-error state.
 */
package com.ixratia.module.asset.settle.detail;

import app.ui.state.PageHost;

import com.ixratia.module.asset.settle.detail.model.SettleVehicleDetailInfo;

public interface SettleVehicleDetailView extends PageHost {

    void showVehicleDetail(SettleVehicleDetailInfo result);

    void showLoadError();

}
