/*
 * Page contract used by TransferFailReasonPresenter: the page shows the loaded reasons, shows a
 * load error, or closes after a successful submit.
 */
package asset.transfer.user.view;

import app.ui.state.PageHost;

import com.ixratia.module.asset.transferuser.mapi.TransferFailReasonResponse;

/**
 * 申请失败原因View
 */

public interface TransferFailReasonView extends PageHost {

    void showFailReasons(TransferFailReasonResponse response);

    void showLoadError();

    void finishSubmit();
}
