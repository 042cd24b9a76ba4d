/*
 * Page contract that shows a transfer's vehicle information from its response object.
 */
package asset.transfer.user.view;

import app.ui.state.PageHost;

import com.ixratia.module.asset.transferuser.mapi.taskvehicleInfo.TransferVehicleInfoResponse;

public interface TransferVehicleInfoView extends PageHost {

    void showVehicleInfo(TransferVehicleInfoResponse response);
}
