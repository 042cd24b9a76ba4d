/*
 * Page contract for showing a transfer's details, passed in as one TransferInfoDetailBean.
 */
package asset.transfer.user.view;

import app.ui.state.PageHost;

import com.ixratia.module.asset.transferuser.model.TransferInfoDetailBean;

/**
 * 转让详情页面
 */

public interface TransferDetailView extends PageHost {

    void showTransferDetail(TransferInfoDetailBean transferInfoDetail);
}
