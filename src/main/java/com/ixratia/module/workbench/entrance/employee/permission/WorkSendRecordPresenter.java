/*
 * Pages through WorkSend records for the user id given at construction and stops a single record
 * on request. refresh asks for page 1 at the adapter's page size and switches the state host to
 * the empty or content view; loadMore fetches the pages the caller names. Both list calls return
 * false from shouldShowLoading. stopRecord tells the optional StopCallback about a successful stop
 * and leaves any reload of the list to that callback's owner.
 */
package com.ixratia.module.workbench.entrance.employee.permission;

import app.ui.state.StateRefreshAdapter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.workbench.entrance.employee.mapi.WorkSendRecordBean;
import com.ixratia.module.workbench.entrance.employee.mapi.WorkSendRecordRequest;
import com.ixratia.module.workbench.entrance.employee.mapi.WorkSendRecordResponse;
import com.ixratia.module.workbench.entrance.employee.mapi.WorkSendStopRecordRequest;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class WorkSendRecordPresenter extends StateRefreshAdapter<WorkSendRecordBean, BaseViewHolder> {

    private ActivityFlagSettable activity;
    /**
     * Sent with every list request; stopRecord sends only the record id.
     */
    private long userId;
    private StopCallback stopListener;

    /**
     * 派工记录停止回调
     */
    public interface StopCallback {
        /**
         * 停止记录回调
         */
        void onStopped();
    }

    public WorkSendRecordPresenter(ActivityFlagSettable activity, long userId) {
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public void refresh() {
        WorkSendRecordRequest request = new WorkSendRecordRequest(activity, userId,
                1, listAdapter.getPageSize());
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<WorkSendRecordResponse>>() {
            @Override
            public boolean shouldShowLoading() {
                return false;
            }

            @Override
            public void onSuccess(MapiHttpResponse<WorkSendRecordResponse> response) {
                // Unlike AuthRecordPresenter.refresh, the body is used without a null check; the
                // empty or content view is chosen from the adapter after setData, not from the
                // response list.
                listAdapter.setData(response.getContent().getDataList());
                if (listAdapter.isEmpty()) {
                    stateHost.showEmpty();
                } else {
                    stateHost.showContent();
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                // Runs when the call fails; the refresh and loading indicators stop here.
                listAdapter.finishRefresh();
                stateHost.hideLoading();
            }
        });
    }

    @Override
    public void loadMore(int pageNo, int pageSize) {
        // Page number and size come from the caller, while userId stays the one fixed at
        // construction.
        WorkSendRecordRequest request = new WorkSendRecordRequest(activity, userId, pageNo, pageSize);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<WorkSendRecordResponse>>() {
            @Override
            public boolean shouldShowLoading() {
                return false;
            }

            @Override
            public void onSuccess(MapiHttpResponse<WorkSendRecordResponse> response) {
                WorkSendRecordResponse content = response.getContent();
                listAdapter.addData(content.getDataList());
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                listAdapter.finishLoadMore();
            }
        });
    }

    /**
     * recordId names the record to stop; userId plays no part here.
     */
    public void stopRecord(long recordId) {
        WorkSendStopRecordRequest request = new WorkSendStopRecordRequest(activity, recordId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<?>>() {
            @Override
            public void onSuccess(MapiHttpResponse<?> response) {
                if (stopListener != null) {
                    stopListener.onStopped();
                }
            }

            // The empty body means the presenter does nothing once the call ends; onStopped is
            // reached only from onSuccess.
            @Override
            public void onFinished(boolean isException, Object data) {

            }
        });
    }

    /**
     * set stop record listener
     *
     * @param stopListener StopCallback
     */
    public void setStopListener(StopCallback stopListener) {
        // A later call replaces the listener, and null turns the stop notification off.
        this.stopListener = stopListener;
    }
}
