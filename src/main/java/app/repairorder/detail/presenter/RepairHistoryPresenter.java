/*
 * Loads the earlier repair records of one repair order and opens the detail page for one of them.
 * loadRepairHistory sends a RepairHistoryRequest keyed by the repair id and passes the returned
 * list to RepairHistoryView.showRepairHistory. openHistoryDetail starts
 * RepairHistoryDetailActivity directly with an Intent built from the presenter's context.
 */
package app.repairorder.detail.presenter;

import android.content.Context;
import android.content.Intent;

import app.repairorder.detail.view.RepairHistoryView;
import app.ui.state.BasePresenter;

import com.ixratia.module.asset.repairorder.repairdetail.mapi.RepairHistoryRequest;
import com.ixratia.module.asset.repairorder.repairdetail.mapi.RepairHistoryResponse;
import com.ixratia.module.asset.repairorder.repairhistorydetail.activity.RepairHistoryDetailActivity;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class RepairHistoryPresenter extends BasePresenter<RepairHistoryView> {

    public RepairHistoryPresenter(Context context, RepairHistoryView pageHost) {
        super(context, pageHost);
    }

    public void loadRepairHistory(long repairId) {
        RepairHistoryRequest request = new RepairHistoryRequest(getView());
        request.setRepairId(repairId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<RepairHistoryResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<RepairHistoryResponse> response) {
                // The list is shown only when the view, the response and its content are all
                // non-null; otherwise the reply is ignored and the view keeps its current list.
                if (getView() != null && response != null && response.getContent() != null) {
                    getView().showRepairHistory(response.getContent().getRepairHistoryList());
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {

            }
        });

    }

    public void openHistoryDetail(long id) {
        Intent intent = new Intent(context, RepairHistoryDetailActivity.class);
        // The id travels under the extra key "extra_repairid", and a reader of the extra has to
        // use the same key.
        intent.putExtra("extra_repairid", id);
        context.startActivity(intent);
    }
}
