/*
 * Loads the audit detail of one repair order and hands its two item lists to the view.
 * loadReviewDetail builds a ReviewDetailRequest from the order id and the audit record id, then
 * runs it through MapiRequestHelper. On success, the response content's repair project list and
 * additional project list go to showAuditItems. onFinished does nothing, so the page shows nothing
 * extra when a request fails.
 */
package com.ixratia.module.asset.repairorder.reviewdetail;

import android.content.Context;

import app.ui.state.BasePresenter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.repairorder.reviewdetail.mapi.ReviewDetailRequest;
import com.ixratia.module.asset.repairorder.reviewdetail.mapi.ReviewDetailResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class ReviewDetailPresenter extends BasePresenter<ReviewDetailView> {

    public ReviewDetailPresenter(Context context, ReviewDetailView view) {
        super(context, view);
    }

    /**
     * 加载审核详情的项目列表
     */
    public void loadReviewDetail(ActivityFlagSettable activity, Long orderId, Long recordId) {
        ReviewDetailRequest request = new ReviewDetailRequest(activity);
        // The order id is sent as the repair id and the record id as the audit record id.
        request.setRepairId(orderId);
        request.setAuditRecordId(recordId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<ReviewDetailResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<ReviewDetailResponse> mapiHttpResponse) {
                // The first list fills the normal project section, the second the additional one.
                getView().showAuditItems(mapiHttpResponse.getContent().getRepairProjectList(),
                        mapiHttpResponse.getContent().getAdditionalProjectList());
            }

            @Override
            public void onFinished(boolean isException, Object data) {
            }
        });
    }

}
