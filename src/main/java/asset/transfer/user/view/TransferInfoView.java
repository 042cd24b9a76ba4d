package asset.transfer.user.view;

import app.toast.ToastUtils;
import app.ui.state.PageHost;

import com.ixratia.module.asset.transferuser.model.TransferInfoDetailBean;
import com.ixratia.module.asset.transferuser.model.TransferInvoiceOcrBean;

/**
 *  转让信息录入页面
 */

public interface TransferInfoView extends PageHost {

    /**
     * Marks the authorization title as missing (red) or not.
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

    void showMessage(String message);

    void setLoading(boolean isLoading);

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

    default void showToast(int resId) { ToastUtils.showResource(resId); }

    default void showToast(String msg) { ToastUtils.showMessage(msg); }
}
