/*
 * Page contract that shows a transfer order's information from its response object.
 */
package asset.transfer.user.view;

import app.ui.state.PageHost;

import com.ixratia.module.asset.transferuser.mapi.taskorderInfo.TransferOrderInfoResponse;

public interface TransferOrderInfoView extends PageHost {

    void showOrderInfo(TransferOrderInfoResponse response);
}
