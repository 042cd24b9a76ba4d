/*
 * Fetches one page of notices for a home-screen view and passes the list, or null, to that view.
 * loadNotices sends a NoticeListRequest. Both callback methods check isViewAttached before
 * touching the view, so a view that detaches mid-request receives nothing.
 */
package com.ixratia.module.workbench.entrance.home.notice;

import android.content.Context;

import app.ui.state.BasePresenter;

import com.ixratia.module.workbench.entrance.notice.mapi.NoticeListRequest;
import com.ixratia.module.workbench.entrance.notice.mapi.NoticeResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class HomeNoticePresenter extends BasePresenter<HomeNoticeView> {

    public HomeNoticePresenter(Context context, HomeNoticeView view) {
        super(context, view);
    }

    public void loadNotices() {
        // Page 1 with size 10 is fixed here, unlike NoticeListDataSource, which takes the page
        // size from its load view.
        MapiRequestHelper.execute(new NoticeListRequest(getView(), 1, 10), new MapiCallback<MapiHttpResponse<NoticeResponse>>() {
            @Override
            public boolean shouldShowLoading() {
                return false;
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                if (isViewAttached()) {
                    getView().showNotices(null);
                }
            }

            @Override
            public void onSuccess(MapiHttpResponse<NoticeResponse> response) {
                if (isViewAttached()) {
                    // A missing response or content still reaches the view as null, so showNotices
                    // must accept null.
                    if (response != null && response.getContent() != null) {
                        getView().showNotices(response.getContent().getDataList());
                    } else {
                        getView().showNotices(null);
                    }
                }
            }
        });
    }

}
