/*
 * Drives the handover detail page: it loads the detail into the view, and most actions first post
 * a HandoverTempSaveRequest with a flag of 0 or 1 and move on only in onSuccess, to a toast, to
 * SignConfirmActivity, to PatchConfirmActivity or to the validated-detail route. The one exception
 * is submitting without electronic signature, which posts HandoverSubmitRequest directly. Every
 * callback reports back through getView(). The navigating callbacks cast that view to an Activity,
 * so the presenter must be bound to the detail activity.
 */
package asset.handover.presenter;

import android.app.Activity;
import android.content.Context;

import app.toast.ToastUtils;
import app.ui.state.BasePresenter;
import com.renbeto.component.R;

import com.alibaba.android.arouter.facade.Postcard;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.handover.detail.activity.HandoverDetailActivity;
import com.ixratia.module.asset.handover.detail.activity.PatchConfirmActivity;
import com.ixratia.module.asset.handover.detail.activity.SignConfirmActivity;
import com.ixratia.module.asset.handover.detail.mapi.HandoverDetailRequest;
import com.ixratia.module.asset.handover.detail.mapi.HandoverSubmitRequest;
import com.ixratia.module.asset.handover.detail.mapi.HandoverTempSaveRequest;
import com.ixratia.module.asset.handover.detail.view.HandoverDetailView;
import com.ixratia.module.asset.handover.model.HandoverDetail;
import com.ixratia.module.asset.handover.model.HandoverDetailResponse;
import com.ixratia.module.asset.handover.model.HandoverRequestData;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.io.Serializable;

public class HandoverDetailPresenter extends BasePresenter<HandoverDetailView> {

    public HandoverDetailPresenter(Context context, HandoverDetailView view) {
        super(context, view);
    }
    /**
     * The request is built with the passed flag-settable view, while results go to getView(); the
     * two are taken separately even when they are the same object. What the view is shown is the
     * dataInfo part of the response content.
     */
    public void loadDetail(ActivityFlagSettable view, String handoverId) {
        HandoverDetailRequest req = new HandoverDetailRequest(view, handoverId);
        MapiRequestHelper.execute(req, new MapiCallback<MapiHttpResponse<HandoverDetailResponse>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
                // The view is null-checked here before the progress indicator is hidden, as it is
                // in onSuccess below.
                HandoverDetailView httpView = getView();
                if (httpView != null) {
                    httpView.hideProgress();
                }
            }

            @Override
            public void onSuccess(MapiHttpResponse<HandoverDetailResponse> res) {
                // Only a response that carries content reaches the view. A null response or null
                // content shows nothing; onFinished, which hides the progress, runs only on
                // failure.
                if (res != null && res.getContent() != null) {
                    HandoverDetailView httpView = getView();
                    if (httpView != null) {
                        httpView.showHandoverDetail(res.getContent().getDataInfo());
                    }
                }
            }
        });
    }

    /**
     * Saves the form as a temporary draft, passing 0 as the third argument. On a response it reports
     * the saved draft to the page and shows a toast.
     */
    public void saveTempDraft(HandoverRequestData data) {
        // Uses the same flag 0 as openValidatedDetail; the signing path of submitHandover and
        // toPatchConfirm pass 1 instead.
        HandoverTempSaveRequest req = new HandoverTempSaveRequest(getView(),data,0);
        MapiRequestHelper.execute(req, new MapiCallback<MapiHttpResponse<? extends Serializable>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
                getView().onDraftSaved(false);
            }

            @Override
            public void onSuccess(MapiHttpResponse<? extends Serializable> res) {
                getView().onDraftSaved(true);
                ToastUtils.showMessage(context.getString(R.string.asset_handover_detail_temp_save_success_tip));
            }
        });
    }

    public void submitHandover(HandoverDetail detail,String handoverId, HandoverRequestData requestData) {
        // Picks the path from the detail's electronic-signature field: exactly 1 means save and
        // sign first, and any other value submits at once. For example, 1 saves the form with flag
        // 1 and opens the sign screen, while 0 or 2 sends HandoverSubmitRequest.
        boolean sign = detail.getElectronicSignature()==1;
        if (sign) {
            // The form is saved with flag 1 before signing, so the sign screen opens only after
            // this save reaches onSuccess.
            HandoverTempSaveRequest req = new HandoverTempSaveRequest(getView(),requestData,1);
            MapiRequestHelper.execute(req, new MapiCallback<MapiHttpResponse<? extends Serializable>>() {
                @Override
                public void onFinished(boolean isException, Object data) {
                    getView().onSignDraftSaved(false);
                }

                @Override
                public void onSuccess(MapiHttpResponse<? extends Serializable> res) {
                    getView().onSignDraftSaved(true);
                    // Missing vehicle info falls back to empty strings for both the VIN and the
                    // vehicle number instead of dereferencing null.
                    String vinNo = detail.getVehicleInfo()!=null ? detail.getVehicleInfo().getVin():"";
                    // The cast requires the bound view to be an Activity; any other view type
                    // throws ClassCastException here.
                    SignConfirmActivity.startByTask((Activity)getView(), handoverId,vinNo,
                            detail.getVehicleInfo()!=null ? detail.getVehicleInfo().getVehicleNo():"");
                }
            });
        } else {
            HandoverSubmitRequest req = new HandoverSubmitRequest(getView(), requestData);
            MapiRequestHelper.execute(req, new MapiCallback<MapiHttpResponse<? extends Serializable>>() {
                @Override
                public void onFinished(boolean isException, Object data) {
                    getView().onHandoverSubmitted(false);
                }

                @Override
                public void onSuccess(MapiHttpResponse<? extends Serializable> res) {
                    getView().onHandoverSubmitted(true);
                }
            });
        }
    }

    public void toPatchConfirm(HandoverRequestData data,String handoverId) {
        // Saves with flag 1 and, on success, opens PatchConfirmActivity for the same handover id;
        // the cast to Activity carries the same requirement as in submitHandover.
        HandoverTempSaveRequest req = new HandoverTempSaveRequest(getView(),data,1);
        MapiRequestHelper.execute(req, new MapiCallback<MapiHttpResponse<? extends Serializable>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
                getView().onDraftSaved(false);
            }
            @Override
            public void onSuccess(MapiHttpResponse<? extends Serializable> res) {
                getView().onDraftSaved(true);
                PatchConfirmActivity.start((Activity) getView(),handoverId);
            }
        });

    }

    public void openValidatedDetail(HandoverRequestData requestData,HandoverDetail handoverDetail,String handoverId) {
        // Saves with flag 0, as saveTempDraft does, then navigates through ARouter rather than
        // starting an activity class directly.
        HandoverTempSaveRequest req = new HandoverTempSaveRequest(getView(),requestData,0);
        MapiRequestHelper.execute(req, new MapiCallback<MapiHttpResponse<? extends Serializable>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
                getView().onDraftSaved(false);
            }

            @Override
            public void onSuccess(MapiHttpResponse<? extends Serializable> res) {
                getView().onDraftSaved(true);

                // The route path and the three extra keys must match what the target page reads;
                // null base or vehicle info yields an empty string for its extra.
                Postcard p = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/order/validateddetail");
                p.withString("hand_over_id",handoverId);
                p.withString("hand_over_num",handoverDetail.getBaseInfo() != null ? handoverDetail.getBaseInfo().getHandOverNo() : "");
                p.withString("vehicle_id", handoverDetail.getVehicleInfo() != null ? handoverDetail.getVehicleInfo().getVehicleId() : "");
                // Here the view must be a HandoverDetailActivity specifically, a narrower cast
                // than the Activity cast used by the other navigating callbacks.
                p.navigation((HandoverDetailActivity)getView());
            }
        });
    }

}
