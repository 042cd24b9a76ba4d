/*
 * Handles the signature screen's two steps: uploadSignImage pushes the image at a local path
 * through UploadImageHelper and passes the returned URL to the view, and saveSign posts
 * SaveSignRequest with the VIN list, save type and path. In both, the caller's
 * ActivityFlagSettable only toggles the loading indicator, while results go to getView().
 */
package asset.handover.presenter;

import android.content.Context;
import android.text.TextUtils;

import app.ui.state.BasePresenter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.sz.ucar.library.uploadimage.PhotoSelectResult;
import com.sz.ucar.library.uploadimage.UploadImageHelper;
import com.ixratia.module.asset.handover.detail.mapi.SaveSignRequest;
import com.ixratia.module.asset.handover.detail.view.SignResponseView;
import com.ixratia.module.asset.handover.model.SignResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.util.List;

public class SignPresenter extends BasePresenter<SignResponseView> {

    public SignPresenter(Context context, SignResponseView view) {
        super(context, view);
    }

    public void uploadSignImage(final ActivityFlagSettable view, String path) {
        UploadImageHelper helper=new UploadImageHelper(context);

        // The listener is set before upload so onStart can raise the loading indicator; onUploaded
        // and onError both lower it, and only a result with a non-empty image URL is passed on to
        // showSignError.
        helper.setListener(new UploadImageHelper.UploadListener() {
            @Override
            public void onUploaded(PhotoSelectResult result) {
                view.setLoadingShown(false);
                SignResponseView signView = getView();
                if (signView != null && result!=null && !TextUtils.isEmpty(result.getImageUrl())) {
                    signView.showSignError(result.getImageUrl());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                view.setLoadingShown(false);
            }

            @Override
            public void onStart() {
                view.setLoadingShown(true);
            }
        });
        helper.upload(path);
    }

    public void saveSign(final ActivityFlagSettable view,
                                List<String> carVinList,
                                int saveType,
                                String elePath) {
        // saveType and elePath go to the request unchanged; neither is checked here.
        SaveSignRequest req = new SaveSignRequest(view,
                carVinList, saveType, elePath);
        MapiRequestHelper.execute(req, new MapiCallback<MapiHttpResponse<SignResponse>>() {

            @Override
            public void onFinished(boolean isException, Object data) {
                view.setLoadingShown(false);
            }

            @Override
            public void onSuccess(MapiHttpResponse<SignResponse> res) {
                // Loading is lowered in both callbacks, so it clears whichever of them runs.
                view.setLoadingShown(false);
                 if (res != null && res.getContent() != null) {
                    SignResponseView httpView = getView();
                    if (httpView != null && res.getContent()!=null) {
                        httpView.showSignResponse(res.getContent());
                    }
                }
            }
        });
    }
}
