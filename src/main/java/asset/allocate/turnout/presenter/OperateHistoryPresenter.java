/*
 * Loads the operation history list for one task into a refreshable list and switches the page
 * between its content and empty states. setTaskId supplies the id that refresh sends. refresh
 * posts the request without a loading indicator and passes the returned list to the list view
 * inherited from StateRefreshAdapter.
 */
package asset.allocate.turnout.presenter;

import app.ui.state.StateRefreshAdapter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.asset.allocate.detail.mapi.OperateHistoryInfo;
import com.ixratia.module.asset.allocate.detail.mapi.OperateHistoryListResponse;
import com.ixratia.module.asset.allocate.detail.mapi.OperateHistoryRequest;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

/**
 * Fills the operation history of one task on refresh only. loadMore is empty, so no further
 * pages are loaded.
 */
public class OperateHistoryPresenter extends StateRefreshAdapter<OperateHistoryInfo, BaseViewHolder> {

    /**
     * Read on each refresh. If setTaskId has not run, null is sent as the task id.
     */
    private String taskId;
    /**
     * Host given to each request. This field hides the inherited view, which is why the list is
     * reached through OperateHistoryPresenter.super.view.
     */
    private ActivityFlagSettable view;

    public OperateHistoryPresenter(ActivityFlagSettable view) {
        this.view = view;
    }

    @Override
    public void refresh() {
        OperateHistoryRequest request = new OperateHistoryRequest(view);
        request.setTaskId(taskId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<OperateHistoryListResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<OperateHistoryListResponse> mapiHttpResponse) {
                // Expects both the response and its content to be non-null. If either is null,
                // the empty state is shown.
                if (mapiHttpResponse == null || mapiHttpResponse.getContent() == null) {
                    stateHost.showEmpty();
                    return;
                }
                // After setNewData, isEmpty chooses between the empty and content states, so an
                // empty data list also shows the empty state.
                OperateHistoryPresenter.super.view.setNewData(mapiHttpResponse.getContent().getDataList());
                if (OperateHistoryPresenter.super.view.isEmpty()) {
                    stateHost.showEmpty();
                } else {
                    stateHost.showContent();
                }
            }

            @Override
            public boolean shouldShowLoading() {
                // No loading indicator is shown for this request, unlike the store search in
                // StoreSearchPresenter.
                return false;
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                // onFinished calls showEmpty unconditionally, without checking isException or
                // data.
                stateHost.showEmpty();
            }
        });
    }

    /**
     * 设置TaskId，调用refresh时按此TaskId请求操作记录
     * @param taskId 调拨任务的TaskId
     */
    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public void loadMore(int pageIndex, int pageSize) {

    }
}
