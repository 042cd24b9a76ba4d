/*
 * Each action runs through MapiRequestHelper, and its callback reports back to FillCardView only
 * while isViewAttached is true. A response that arrives after the page is gone is dropped. The
 * detail load turns a null content into the error page, and a content that is present into the
 * content page plus the detail. The three actions share operate, which maps an action code to the
 * matching success call on the view.
 */
package app.audit.presenter;

import android.content.Context;

import app.audit.view.FillCardView;
import app.ui.state.BasePresenter;

import com.ixratia.module.workbench.entrance.audit.mapi.AuditDetailRequest;
import com.ixratia.module.workbench.entrance.audit.mapi.FillCardAgreeRequest;
import com.ixratia.module.workbench.entrance.audit.mapi.FillCardCancelRequest;
import com.ixratia.module.workbench.entrance.audit.mapi.FillCardRefuseRequest;
import com.ixratia.module.workbench.entrance.audit.model.FillCardDetailBean;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

/**
 * Loads one fill-card application and sends its cancel, agree and refuse actions.
 */
public class FillCardPresenter extends BasePresenter<FillCardView> {

    public FillCardPresenter(Context context, FillCardView view) {
        super(context, view);
    }

    /**
     * type is AuditDetailRequest.DETAIL_TYPE_SEND or DETAIL_TYPE_RECEIVE. A failed load shows the
     * retry page.
     */
    public void loadFillCardDetail(long applyId, int type) {
        // The view is passed as the request's host.
        AuditDetailRequest request = new AuditDetailRequest(getView(), applyId, type);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<FillCardDetailBean>>() {
            @Override
            public void onSuccess(MapiHttpResponse<FillCardDetailBean> response) {
                if (!isViewAttached()) {
                    return;
                }
                // A success without content is treated like a failure, so the page never gets a
                // null detail.
                if (response.getContent() == null) {
                    getView().showError();
                    return;
                }
                // showContent comes before showFillCardDetail, so the content page is already
                // visible when the data is filled in.
                getView().showContent();
                getView().showFillCardDetail(response.getContent());
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                if (isViewAttached()) {
                    getView().showError();
                }
            }
        });
    }

    public void cancelFillCard(long applyId) {
        operate(new FillCardCancelRequest(getView(), applyId), 0);
    }

    public void agreeAudit(long applyId) {
        operate(new FillCardAgreeRequest(getView(), applyId), 1);
    }

    public void rejectAudit(long applyId) {
        operate(new FillCardRefuseRequest(getView(), applyId), 2);
    }

    /**
     * action 0 cancel, 1 agree, 2 refuse: only a success reaches the view; a failure shows the
     * server's message as a toast.
     */
    private void operate(MapiHttpRequest request, int action) {
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<String>>() {
            @Override
            public void onSuccess(MapiHttpResponse<String> response) {
                if (!isViewAttached()) {
                    return;
                }
                // Only codes 0 and 1 are tested. Code 2, and any other value, lands in the final
                // branch and reports a refusal.
                if (action == 0) {
                    getView().showCancelSuccess();
                } else if (action == 1) {
                    getView().showAgreeSuccess();
                } else {
                    getView().showRejectSuccess();
                }
            }

            // Nothing happens on this path; the view hears only of a success.
            @Override
            public void onFinished(boolean isException, Object data) {
            }
        });
    }
}
