package asset.annual.view;

import app.ui.state.PageHost;

import com.ixratia.module.asset.telriro.mapi.AnnualVehicleInfoResponse;

/**
 * 典检车辆信息 View
 */
public interface AnnualVehicleInfoView extends PageHost {

    // 显示车辆信息
    void showVehicleInfo(AnnualVehicleInfoResponse response);

    // 请求失败后结束加载状态
    default void onRequestFinished() { hideLoading(); }
}
