/*
 * Callbacks VehicleInfoPresenter uses to show converted vehicle data, confirm a data submit and
 * report load failure.
 */
package online.beldania.view;

import app.ui.state.PageHost;

import com.ixratia.module.asset.online.detail.mapi.VehicleInfo;

public interface VehicleInfoView extends PageHost {

    void showVehicleInfo(VehicleInfo info);

    void onSubmitSuccess();

    void onLoadFailed();
}
