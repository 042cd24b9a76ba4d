/*
 * Loads the patch-confirm info for one handover id and hands the response's dataInfo to the bound
 * view, hiding the progress indicator from onFinished. Both callbacks re-read getView() and skip
 * the view call when it is null.
 */
package asset.handover.presenter;

import android.content.Context;

import app.ui.state.BasePresenter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.handover.detail.mapi.PatchConfirmQueryRequest;
import com.ixratia.module.asset.handover.detail.view.PatchConfirmView;
import com.ixratia.module.asset.handover.model.PatchConfirmInfoResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class PatchConfirmPresenter extends BasePresenter<PatchConfirmView> {

    public PatchConfirmPresenter(Context context, PatchConfirmView view) {
        super(context, view);
    }

    /**
     * Progress is hidden in onFinished, which runs only on failure. The info is shown only when the
     * response has content and the view is still present.
     */
    public void loadPatchConfirm(ActivityFlagSettable view, String handoverId) {
        // The request carries the caller's flag-settable view, not getView(); results still go to
        // the presenter's own view.
        PatchConfirmQueryRequest req = new PatchConfirmQueryRequest(view, handoverId);
        MapiRequestHelper.execute(req, new MapiCallback<MapiHttpResponse<PatchConfirmInfoResponse>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
                PatchConfirmView httpView = getView();
                if (httpView != null) {
                    httpView.hideProgress();
                }
            }

            @Override
            public void onSuccess(MapiHttpResponse<PatchConfirmInfoResponse> res) {
                // A null response or null content leaves the screen unchanged, so the view keeps
                // whatever it showed before.
                if (res != null && res.getContent() != null) {
                    PatchConfirmView httpView = getView();
                    if (httpView != null) {
                        httpView.showPatchConfirmInfo(res.getContent().getDataInfo());
                    }
                }
            }
        });
    }
}
