/*
 * The missed-clock load follows the same pattern as the fill-card detail. Without a view, it drops
 * the result. A null content shows the error page. Otherwise the content page is shown and filled.
 * A save reaches the view only when the page is still attached and the response carries the saved
 * AuditBean. Callers build the FillCardSaveRequest themselves and pass it in whole.
 */
package app.audit.presenter;

import android.content.Context;

import app.audit.view.LackCardView;
import app.ui.state.BasePresenter;

import com.ixratia.module.workbench.entrance.audit.mapi.FillCardSaveRequest;
import com.ixratia.module.workbench.entrance.audit.mapi.LackCardInfoRequest;
import com.ixratia.module.workbench.entrance.audit.model.AuditBean;
import com.ixratia.module.workbench.entrance.audit.model.LackCardInfoResult;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

/**
 * Loads the missed clocks a fill-card can be applied for, and saves the application.
 */
public class FillCardSavePresenter extends BasePresenter<LackCardView> {

    public FillCardSavePresenter(Context context, LackCardView view) {
        super(context, view);
    }

    /**
     * A failed load shows the retry page.
     */
    public void loadLackCardInfo() {
        MapiRequestHelper.execute(new LackCardInfoRequest(getView()), new MapiCallback<MapiHttpResponse<LackCardInfoResult>>() {
            @Override
            public void onSuccess(MapiHttpResponse<LackCardInfoResult> response) {
                if (!isViewAttached()) {
                    return;
                }
                // A null content shows the error page instead of handing null to showLackCardInfo.
                if (response.getContent() == null) {
                    getView().showError();
                    return;
                }
                getView().showContent();
                getView().showLackCardInfo(response.getContent());
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                if (isViewAttached()) {
                    getView().showError();
                }
            }
        });
    }

    /**
     * A failed save leaves the form as it is; the server's message shows as a toast.
     */
    public void saveFillCard(FillCardSaveRequest request) {
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<AuditBean>>() {
            @Override
            public void onSuccess(MapiHttpResponse<AuditBean> response) {
                // A success without content is dropped, so showFillCardSaved never receives null.
                if (isViewAttached() && response.getContent() != null) {
                    getView().showFillCardSaved(response.getContent());
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
            }
        });
    }
}
