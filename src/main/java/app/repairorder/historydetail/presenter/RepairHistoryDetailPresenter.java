/*
 * Fetches the detail of one repair history record and keeps the last successful reply. loadDetail
 * sends a RepairHistoryDetailRequest with the given id set as the repair id. On success the
 * content is stored in detail and shown through RepairHistoryDetailView.showDetail. getDetail
 * later returns that stored reply to callers.
 */
package app.repairorder.historydetail.presenter;

import android.content.Context;

import app.repairorder.historydetail.view.RepairHistoryDetailView;
import app.ui.state.BasePresenter;

import com.ixratia.module.asset.repairorder.repairhistorydetail.mapi.RepairHistoryDetailRequest;
import com.ixratia.module.asset.repairorder.repairhistorydetail.mapi.RepairHistoryDetailResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class RepairHistoryDetailPresenter extends BasePresenter<RepairHistoryDetailView> {
    public RepairHistoryDetailPresenter(Context context, RepairHistoryDetailView pageHost) {
        super(context, pageHost);
    }

    public void loadDetail(long id) {
        RepairHistoryDetailRequest request = new RepairHistoryDetailRequest(getView());
        request.setRepairId(id);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<RepairHistoryDetailResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<RepairHistoryDetailResponse> response) {
                if (getView() != null && response != null && response.getContent() != null) {
                    // The reply is stored inside the same guard as the display, so detail stays at
                    // its old value when a reply arrives while getView() is null.
                    detail = response.getContent();
                    getView().showDetail(response.getContent());
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {

            }
        });
    }

    private RepairHistoryDetailResponse detail;

    /**
     * Returns null before the first successful load; after that it returns the most recent content
     * that was shown.
     */
    public RepairHistoryDetailResponse getDetail() {
        return detail;
    }
}
