/*
 * Loads the operation history of one task into a refreshable list and switches the surrounding
 * state host between its empty and content views. refresh sends whatever task id is stored at that
 * moment, so setTaskId should run before the first refresh. There is no paging, so loadMore does
 * nothing and each refresh replaces the whole list.
 */
package telriro.presenter;

import app.ui.state.StateRefreshAdapter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.asset.telriro.mapi.AnnualOperateRecordRequest;
import com.ixratia.module.asset.telriro.mapi.AnnualOperateRecordResponse;
import com.ixratia.module.asset.telriro.model.AnnualOperateHistory;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

/**
 * 操作记录Presenter
 */

public class AnnualOperateRecordPresenter extends StateRefreshAdapter<AnnualOperateHistory, BaseViewHolder> {

    /**
     * Activity flag that each history request is bound to.
     */
    private ActivityFlagSettable activity;
    private String taskId;

    public AnnualOperateRecordPresenter(ActivityFlagSettable activity) {
        this.activity = activity;
    }

    @Override
    public void loadMore(int page, int pageSize) {

    }

    @Override
    public void refresh() {
        AnnualOperateRecordRequest request = new AnnualOperateRecordRequest(activity);
        request.setTaskId(taskId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<AnnualOperateRecordResponse>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
                // This runs on failure; on success setNewData stops the refresh indicator.
                view.refreshComplete();
            }

            @Override
            public void onSuccess(MapiHttpResponse<AnnualOperateRecordResponse> response) {
                // setNewData replaces the list first, so the isEmpty check below sees the new
                // contents and picks the matching state.
                view.setNewData(response.getContent().getDatalist());
                if (view.isEmpty()) {
                    stateHost.showEmpty();
                } else {
                    stateHost.showContent();
                }
            }

            @Override
            public boolean shouldShowLoading() {
                // Returning false tells the request helper not to show its loading indicator for
                // this call.
                return false;
            }
        });
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
