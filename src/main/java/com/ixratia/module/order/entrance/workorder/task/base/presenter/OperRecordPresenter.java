/*
 * Loads a task's operation history into a refreshable list and switches the page between content,
 * empty and error states. It acts as the list adapter itself. refresh fetches the whole history in
 * one request, and loadMore does nothing, so there is no paging. setTaskId must be called before
 * refresh.
 */
package com.ixratia.module.order.entrance.workorder.task.base.presenter;

import app.ui.state.StateRefreshAdapter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.mapi.OperRecordResponse;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.mapi.TaskOperRecordRequest;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class OperRecordPresenter extends StateRefreshAdapter<OperRecordResponse.History, BaseViewHolder> {

    /**
     * Activity handed to each request built by refresh.
     */
    private ActivityFlagSettable activity;
    private String taskId;

    public OperRecordPresenter(ActivityFlagSettable activity) {

        this.activity = activity;
    }

    @Override
    public void refresh() {
        TaskOperRecordRequest request = new TaskOperRecordRequest(activity);
        request.setTaskId(taskId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<OperRecordResponse>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
                stateHost.showError();
            }
            @Override
            public void onSuccess(MapiHttpResponse<OperRecordResponse> response) {
                // The history list replaces the view's data, and the state is then chosen from the
                // result: for example, an empty list shows the empty state.
                view.setData(response.getContent().getHistoryList());
                if (view.isEmpty()) {
                    stateHost.showEmpty();
                } else {
                    stateHost.showContent();
                }
            }

            @Override
            public boolean shouldShowLoading() {
                return false;
            }
        });
    }

    @Override
    public void loadMore(int currentPage, int pageSize) {
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
