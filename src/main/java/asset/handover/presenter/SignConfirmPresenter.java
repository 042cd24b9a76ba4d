/*
 * Serves the sign-confirm page with two calls keyed by a list of VINs: loadSignConfirm fetches
 * signing info and shows its sinInfo, and submitSignPatch posts SignConfirmPatchRequest and
 * reports a true or false flag through onSignSubmitted. Neither keeps state between calls; each
 * builds a fresh request from the list it is given.
 */
package asset.handover.presenter;

import android.content.Context;

import app.ui.state.BasePresenter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.handover.detail.mapi.SignConfirmPatchRequest;
import com.ixratia.module.asset.handover.detail.mapi.SignConfirmQueryRequest;
import com.ixratia.module.asset.handover.detail.view.SignConfirmView;
import com.ixratia.module.asset.handover.model.SignConfirmInfoResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.io.Serializable;
import java.util.ArrayList;

public class SignConfirmPresenter extends BasePresenter<SignConfirmView> {

    public SignConfirmPresenter(Context context, SignConfirmView view) {
        super(context, view);
    }
    public void loadSignConfirm(ActivityFlagSettable view, ArrayList<String> carVinList) {
        SignConfirmQueryRequest req = new SignConfirmQueryRequest(view, carVinList);
        // onFinished is left empty, so this query never hides progress or reports anything to the
        // view from there; only a response with content reaches showSignConfirmInfo.
        MapiRequestHelper.execute(req, new MapiCallback<MapiHttpResponse<SignConfirmInfoResponse>>() {

            @Override
            public void onFinished(boolean isException, Object data) {
            }

            @Override
            public void onSuccess(MapiHttpResponse<SignConfirmInfoResponse> res) {
                if (res != null && res.getContent() != null) {
                    SignConfirmView httpView = getView();
                    if (httpView != null) {
                        httpView.showSignConfirmInfo(res.getContent().getSinInfo());
                    }
                }
            }
        });
    }

    /**
     * Submits the patch signature for the VINs. The page gets true when a response is handled,
     * and false in onFinished.
     */
    public void submitSignPatch(ArrayList<String> carVinList) {
        // The request takes getView() itself as its flag-settable view, unlike loadSignConfirm,
        // which uses one supplied by the caller.
        SignConfirmPatchRequest req = new SignConfirmPatchRequest(getView(),carVinList);
        MapiRequestHelper.execute(req, new MapiCallback<MapiHttpResponse<? extends Serializable>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
                // As in loadSignConfirm, getView() is null-checked here.
                SignConfirmView httpView = getView();
                if (httpView != null) {
                    httpView.onSignSubmitted(false);
                }
            }

            @Override
            public void onSuccess(MapiHttpResponse<? extends Serializable> res) {
                getView().onSignSubmitted(true);
            }
        });
    }
}
