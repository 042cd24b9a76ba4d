/*
 * Page contract for entering transfer information. Several setters mark a form title as missing,
 * and other methods show loaded data, OCR results and chosen cities. getTransferInfo returns the
 * form's current content. The two default showToast overloads show either a string resource or a
 * literal message through ToastUtils.
 */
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
    void setAuthorizationTitleError(boolean hasError);

    void setInvoiceTitleError(boolean hasError);

    void setTransferDateTitleError(boolean hasError);

    /**
     * lockAuthorization is passed along with the switch to the read-only layout.
     */
    void showReadOnlyView(boolean lockAuthorization);

    void finishWithResult(boolean modified);

    void showTransferInfo(TransferInfoDetailBean transferInfo);

    void showBuyAddressCity(String provinceCity);

    void setInAddressTitleError(boolean hasError);

    void showInvoiceOcr(TransferInvoiceOcrBean ocrVO);

    void addInvoiceImage(String imageUrl);

    /**
     * Gives the presenter the form's current content as one bean.
     */
    TransferInfoDetailBean getTransferInfo();

    void setBuyAddressTitleError(boolean hasError);

    void setResult(int result);

    void setOwnerNameTitleError(boolean hasError);

    void showInAddressCity(String provinceCity);

    default void showToast(int resId) { ToastUtils.showResource(resId); }

    default void showToast(String msg) { ToastUtils.showMessage(msg); }
}
