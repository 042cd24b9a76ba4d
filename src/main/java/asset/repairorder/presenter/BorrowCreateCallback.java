package asset.repairorder.presenter;

import app.res.anim.StringIds;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.repairorder.repairlist.mapi.CreateBorrowResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;

/**
 * Handles the create-borrow reply for RepairListPresenter: it requests a refresh, then passes the
 * success text to the view.
 */
class BorrowCreateCallback extends MapiCallback<MapiHttpResponse<CreateBorrowResponse>> {
    final RepairListPresenter presenter;

    BorrowCreateCallback(RepairListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MapiHttpResponse<CreateBorrowResponse> response) {
        ActivityFlagSettable flagsCarrier = presenter.getView();
        // With no view attached, nothing is refreshed or shown. onFinished does not run after a
        // success.
        if (flagsCarrier == null) {
            return;
        }

        if (presenter.listener != null) {
            presenter.listener.setRefreshing(true);
        }

        flagsCarrier.showToastMessage(presenter.context.getResources().getString(StringIds.asset_repair_list_crate_borrow_success), new boolean[0]);
    }

    @Override
    public void onFinished(boolean isException, Object data) {
        // Runs only when the call fails; refreshing is turned off there.
        if (presenter.listener != null) {
            presenter.listener.setRefreshing(false);
        }
    }
}
