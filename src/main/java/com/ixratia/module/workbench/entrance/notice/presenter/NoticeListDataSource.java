/*
 * Supplies notice pages to a list load view and drives a state host from the results. refresh
 * fetches page 1, sized by loadView.getPageSize(), and replaces the list; loadMore fetches the
 * given page and appends it. Both loadView and stateHost are inherited from StateRefreshAdapter.
 * They must be set through setLoadView and bindStateView, as NoticeListActivity does, before
 * either method runs.
 */
package com.ixratia.module.workbench.entrance.notice.presenter;

import app.ui.state.StateRefreshAdapter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.workbench.entrance.notice.mapi.NoticeListRequest;
import com.ixratia.module.workbench.entrance.notice.mapi.NoticeResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class NoticeListDataSource extends StateRefreshAdapter<NoticeResponse.Notice, BaseViewHolder> {

    private ActivityFlagSettable activity;

    public NoticeListDataSource(ActivityFlagSettable activity) {
        this.activity = activity;
    }

    @Override
    public void refresh() {
        MapiRequestHelper.execute(new NoticeListRequest(activity, 1, loadView.getPageSize()), new MapiCallback<MapiHttpResponse<NoticeResponse>>() {
            @Override
            public boolean shouldShowLoading() {
                return false;
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                loadView.refreshFailed();
                stateHost.showError();
            }

            @Override
            public void onSuccess(MapiHttpResponse<NoticeResponse> response) {
                NoticeResponse noticeResponse = response.getContent();
                loadView.setNewData(noticeResponse.getDataList());
                // Emptiness is read from loadView after setNewData, so an empty dataList, for
                // example zero notices on page 1, shows the empty state.
                if (loadView.isEmpty()) {
                    stateHost.showEmpty();
                } else {
                    stateHost.showContent();
                }
            }
        });
    }

    @Override
    public void loadMore(int page, int pageSize) {
        MapiRequestHelper.execute(new NoticeListRequest(activity, page, pageSize), new MapiCallback<MapiHttpResponse<NoticeResponse>>() {
            @Override
            public boolean shouldShowLoading() {
                return false;
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                loadView.loadFailed();
            }

            @Override
            public void onSuccess(MapiHttpResponse<NoticeResponse> response) {
                NoticeResponse noticeResponse = response.getContent();
                // Appends rather than replaces; the page number comes from the caller, not from
                // this class.
                loadView.addMoreData(noticeResponse.getDataList());
            }
        });
    }
}
