/*
 * Loads the stores matching the current keyword for the store search screen. It sends a
 * HandoverStoreSearchRequest named by department and hands the department list from a successful
 * response to the view.
 */
package com.ixratia.module.asset.handover.store;

import android.content.Context;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.commonbusiness.store.StoreSearchBasePresenter;
import com.ixratia.module.asset.commonbusiness.store.StoreSearchView;
import com.ixratia.module.asset.handover.model.dto.HandoverStoreSearchRequest;
import com.ixratia.module.asset.handover.model.dto.HandoverStoreSearchResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

/**
 * 工单交接车门店搜索
 */

public class HandoverStoreSearchPresenter extends StoreSearchBasePresenter {

    public HandoverStoreSearchPresenter(Context context, StoreSearchView view) {
        super(context, view);
    }

    @Override
    public void loadStores(final ActivityFlagSettable flagSettable) {
        HandoverStoreSearchRequest request = new HandoverStoreSearchRequest(flagSettable);
        // The search keyword is sent as the department name.
        request.setDeptName(getKeyword());
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<HandoverStoreSearchResponse>>() {

            // Empty, so nothing here reacts to completion or failure; only onSuccess updates the
            // view.
            @Override
            public void onFinished(boolean isException, Object data) {

            }

            @Override
            public void onSuccess(MapiHttpResponse<HandoverStoreSearchResponse> response) {
                // getView() may return null, and in that case the result is dropped instead of
                // shown.
                StoreSearchView view = getView();
                if (null != view) {
                    view.showStores(response.getContent().getDeptList());
                }
            }
        });
    }
}
