/*
 * Loads a task's vehicle data and confirms it for a VehicleInfoView. loadVehicleInfo fetches a
 * DataConfirmVehicleResponse, converts it with toVehicleInfo into a VehicleInfo, and passes that
 * to showVehicleInfo. confirmData sends a DataConfirmRequest the caller has built and reports only
 * success. Both use MapiRequestHelper callbacks that check getView() before calling the view.
 */
package online.beldania.presenter;

import android.content.Context;

import app.ui.state.BasePresenter;

import com.ixratia.module.asset.online.detail.mapi.DataConfirmRequest;
import com.ixratia.module.asset.online.detail.mapi.DataConfirmVehicleRequest;
import com.ixratia.module.asset.online.detail.mapi.DataConfirmVehicleResponse;
import com.ixratia.module.asset.online.detail.mapi.VehicleInfo;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import online.beldania.view.VehicleInfoView;

public class VehicleInfoPresenter extends BasePresenter<VehicleInfoView> {

    public VehicleInfoPresenter(Context context, VehicleInfoView pageHost) {
        super(context, pageHost);
    }

    /**
     * onFinished is left empty, so a confirm that does not succeed produces no view call; success
     * needs only a non-null response, since the String content is never read.
     */
    public void confirmData(DataConfirmRequest dataConfirmRequest) {
        MapiRequestHelper.execute(dataConfirmRequest, new MapiCallback<MapiHttpResponse<String>>() {

            @Override
            public void onSuccess(MapiHttpResponse<String> response) {
                if (getView() != null && response != null) {
                    getView().onSubmitSuccess();
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {

            }
        });
    }

    public void loadVehicleInfo(String taskId) {
        final DataConfirmVehicleRequest request = new DataConfirmVehicleRequest(getView());
        request.setTaskId(taskId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<DataConfirmVehicleResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<DataConfirmVehicleResponse> response) {
                // Returning early on a null view, response or content also guarantees
                // toVehicleInfo never receives null.
                if (getView() == null || response == null || response.getContent() == null) {
                    return;
                }
                getView().showVehicleInfo(toVehicleInfo(response.getContent()));
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                // Raised from every onFinished call while getView() is non-null, whatever
                // isException holds.
                if (getView() == null) {
                    return;
                }
                getView().onLoadFailed();
            }
        });
    }

    /**
     * Copies sixteen fields one by one from the response into a fresh VehicleInfo, pairing each
     * getter with the setter of the same name; a response field not listed here does not reach the
     * view.
     */
    private VehicleInfo toVehicleInfo(DataConfirmVehicleResponse response) {
        VehicleInfo vehicleInfo = new VehicleInfo();
        vehicleInfo.setVehicleNo(response.getVehicleNo());
        vehicleInfo.setVin(response.getVin());
        vehicleInfo.setVehicleModel(response.getVehicleModel());
        vehicleInfo.setParkDept(response.getParkDept());
        vehicleInfo.setOwner(response.getOwner());
        vehicleInfo.setParkCity(response.getParkCity());
        vehicleInfo.setNowDept(response.getNowDept());
        vehicleInfo.setNowCity(response.getNowCity());
        vehicleInfo.setGreenStandards(response.getGreenStandards());
        vehicleInfo.setFunction(response.getFunction());
        vehicleInfo.setEngineNo(response.getEngineNo());
        vehicleInfo.setDept(response.getDept());
        vehicleInfo.setCity(response.getCity());
        vehicleInfo.setContractNo(response.getContractNo());
        vehicleInfo.setCarOrderName(response.getCarOrderName());
        vehicleInfo.setBodyColor(response.getBodyColor());
        return vehicleInfo;
    }
}
