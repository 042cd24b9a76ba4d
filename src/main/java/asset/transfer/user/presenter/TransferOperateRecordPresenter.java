/*
 * Loads the operation history of one transfer order into a list adapter and switches the host
 * between its content and empty states. setTransferOrderId must be called before refresh, which
 * sends the stored id. Only one request is made per refresh, and loadMore asks for no further
 * pages.
 */
package asset.transfer.user.presenter;

import app.ui.state.StateRefreshAdapter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.asset.transferuser.mapi.taskoperaterecord.OperateHistory;
import com.ixratia.module.asset.transferuser.mapi.taskoperaterecord.TransferOperateRecordRequest;
import com.ixratia.module.asset.transferuser.mapi.taskoperaterecord.TransferOperateRecordResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class TransferOperateRecordPresenter extends StateRefreshAdapter<OperateHistory, BaseViewHolder> {

    /**
     * Sent by refresh; it is null until setTransferOrderId is called.
     */
    private String transferOrderId;
    private ActivityFlagSettable activity;

    public TransferOperateRecordPresenter(ActivityFlagSettable activity) {
        this.activity = activity;
    }

    @Override
    public void refresh() {
        TransferOperateRecordRequest request = new TransferOperateRecordRequest(activity);
        request.setTransferOrderId(transferOrderId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<TransferOperateRecordResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<TransferOperateRecordResponse> content) {
                // Replaces all rows; the state then follows whether the list ended up empty.
                view.setNewData(content.getContent().getDataList());
                if(view.isEmpty()){
                    stateHost.showEmpty();
                } else {
                    stateHost.showContent();
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                stateHost.showEmpty();
            }

            @Override
            public boolean shouldShowLoading() {
                return false;
            }
        });
    }

    /**
     * Left empty, so the records from one refresh are all that is shown.
     */
    @Override
    public void loadMore(int currentPage, int totalPage) {

    }

    public void setTransferOrderId(String transferOrderId) {
        this.transferOrderId = transferOrderId;
    }
}
