/*
 * Sends the two network calls behind picking a store for a gather task and passes the results back
 * to the view. searchStores asks for the stores of one city and hands the view a list, which is
 * empty when the reply carries none. submitStore sends the chosen department for the task and, on
 * success, tells the view to close. Both calls go through MapiRequestHelper with the activity
 * passed in. Their onFinished hooks do nothing, so only onSuccess reaches the view.
 */
package com.ixratia.module.asset.gather.store;

import android.content.Context;

import app.ui.state.BasePresenter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.gather.model.dto.GatherStoreSearchRequest;
import com.ixratia.module.asset.gather.model.dto.GatherStoreSearchResponse;
import com.ixratia.module.asset.gather.model.dto.GatherStoreSubmitRequest;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Runs the store search and store submit calls for SelectGatherStoreView. Once getView returns
 * null, results are dropped.
 */
public class GatherStorePresenter extends BasePresenter<SelectGatherStoreView> {

    public GatherStorePresenter(Context context, SelectGatherStoreView selectGatherStoreView) {
        super(context, selectGatherStoreView);
    }

    /**
     * 请求门店
     */
    public void searchStores(ActivityFlagSettable activity, String cityId) {
        // The request is built with the activity that was passed in; cityId comes from the
        // activity's intent extras.
        GatherStoreSearchRequest request = new GatherStoreSearchRequest(activity);
        request.setCityId(cityId);

        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<GatherStoreSearchResponse>>() {
            @Override
            public void onFinished(boolean isException, Object data) {

            }

            @Override
            public void onSuccess(MapiHttpResponse<GatherStoreSearchResponse> response) {
                SelectGatherStoreView selectGatherStoreView = getView();
                if (selectGatherStoreView == null) {
                    return;
                }

                // A null response, null content or null list all become an empty list, so
                // showStores never gets null and can show its no-store message.
                if (response != null && response.getContent() != null && response.getContent().getDataList() != null) {
                    selectGatherStoreView.showStores(response.getContent().getDataList());
                } else {
                    selectGatherStoreView.showStores(new ArrayList<>());
                }
            }
        });
    }

    /**
     * 提交门店
     */
    public void submitStore(ActivityFlagSettable activity, String taskId, String cityId, Long deptId) {
        // deptId is sent as text, and String.valueOf on a null Long gives the string "null".
        GatherStoreSubmitRequest request = new GatherStoreSubmitRequest(activity, taskId, cityId, String.valueOf(deptId));

        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<? extends Serializable>>() {
            @Override
            public void onFinished(boolean isException, Object data) {

            }

            @Override
            public void onSuccess(MapiHttpResponse<? extends Serializable> response) {
                SelectGatherStoreView selectGatherStoreView = getView();
                if (selectGatherStoreView == null) {
                    return;
                }

                // No response body is read here; any successful reply counts as submitted.
                selectGatherStoreView.onSubmitSuccess();
            }
        });
    }
}
