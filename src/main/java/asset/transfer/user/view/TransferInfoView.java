package asset.transfer.user.view;

import app.ui.state.PageHost;

import com.ixratia.module.asset.transferuser.model.TransferInfoDetailBean;
import com.ixratia.module.asset.transferuser.model.TransferInvoiceOcrBean;

/**
 *  转让信息录入页面
 */

public interface TransferInfoView extends PageHost {

    /**
     * Turns on whether the transfer fields can be edited.
     */
    void setEditable(boolean isEditable);

    void setConfirmEnabled(boolean isEnabled);

    void setUploadVisible(boolean visible);

    void setOcrVisible(boolean visible);

    void setEditMode(boolean mode);

    /**
     * Fills the page from a loaded transfer record.
     */
    void showTransferInfo(TransferInfoDetailBean transferInfo);

    void showNotice(String message);

    void showInvoiceOcr(TransferInvoiceOcrBean ocrVO);

    void showPlateNumber(String plateNumber);

    /**
     * Reads the values currently entered on the page.
     */
    TransferInfoDetailBean getTransferInfo();

    void setPhotoVisible(boolean visible);

    /**
     * Passes a result code back to the calling screen.
     */
    void setResult(int result);

    void setRefreshing(boolean isRefreshing);

    void showTitle(String data);
}
