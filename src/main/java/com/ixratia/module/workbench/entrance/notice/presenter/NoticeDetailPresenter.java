/*
 * Loads one notice's detail and tells the attached NoticeDetailCallback what to show. loadDetail
 * sends a NoticeDetailRequest for the id. On success with non-null content, the state view first
 * switches to content. A recalled notice then turns to the empty state, while any other notice is
 * passed to onDetailLoaded.
 */
package com.ixratia.module.workbench.entrance.notice.presenter;

import android.content.Context;

import app.ui.state.BasePresenter;

import com.ixratia.module.workbench.entrance.notice.mapi.NoticeDetailRequest;
import com.ixratia.module.workbench.entrance.notice.mapi.NoticeDetailResponse;
import com.ixratia.module.workbench.entrance.notice.view.NoticeDetailCallback;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class NoticeDetailPresenter extends BasePresenter<NoticeDetailCallback> {

    public NoticeDetailPresenter(Context context, NoticeDetailCallback view) {
        super(context, view);
    }

    public void loadDetail(long id) {
        MapiRequestHelper.execute(new NoticeDetailRequest(getView(), id), new MapiCallback<MapiHttpResponse<NoticeDetailResponse>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
                if (isViewAttached()) {
                    getView().showError();
                }
            }

            @Override
            public void onSuccess(MapiHttpResponse<NoticeDetailResponse> response) {
                NoticeDetailResponse detail = response.getContent();
                // Null content leaves the view untouched, so the page keeps whatever state it
                // already had.
                if (isViewAttached() && detail != null) {
                    getView().showContent();
                    // Recalled notices never reach onDetailLoaded, so their text fields stay
                    // unfilled.
                    if (detail.isRecalled()) {
                        getView().showEmpty();
                    } else {
                        getView().onDetailLoaded(detail);
                    }
                }
            }
        });
    }
}
