/*
 * Loads a task's operation records in one request and shows them through the attached list view
 * and state page. refresh builds a request for the stored task id and reads the URL through a
 * provider. On success it sets the data and then picks the empty or content state. Paging does
 * nothing.
 */
package com.ixratia.module.asset.commonbusiness.record;

import app.ui.state.StateRefreshAdapter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class CommonOperateRecordLoader extends StateRefreshAdapter<CommonOperateRecordInfo, BaseViewHolder> {

    private String taskId;
    private String apiUrl;
    /**
     * The activity is used only as the context for the requests this loader sends.
     */
    private ActivityFlagSettable activity;

    public CommonOperateRecordLoader(ActivityFlagSettable activity) {
        this.activity = activity;
    }

    /**
     * Paging is switched off on the list, so nothing is loaded here.
     */
    @Override
    public void loadMore(int page, int size) {
    }

    @Override
    public void refresh() {
        // The provider reads apiUrl when the request asks for its URL action, not when the request
        // is built. Each refresh therefore uses the latest value given to setApiUrl.
        CommonOperateRecordRequest request = new CommonOperateRecordRequest(activity, new CommonOperateRecordRequest.UrlProvider() {
            @Override
            public String getUrl() {
                return apiUrl;
            }
        });
        request.setTaskId(taskId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<CommonOperateRecordListResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<CommonOperateRecordListResponse> response) {
                view.setData(response.getContent().getDataList());
                // The empty check runs after setData, so it looks at the list that was just
                // loaded. A response with no records shows the empty page.
                if (view.isEmpty()){
                    stateHost.showEmpty();
                }else {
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

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }
}
