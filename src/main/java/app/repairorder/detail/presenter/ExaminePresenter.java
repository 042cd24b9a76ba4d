/*
 * Presenter for the audit list of one repair order. loadExamine builds an ExamineRequest from the
 * current view, sets the repair id and executes it through MapiRequestHelper. On success it passes
 * the response's audit list to ExamineView.showExamineList. openReviewDetail starts
 * ReviewDetailActivity with the presenter's context.
 */
package app.repairorder.detail.presenter;

import android.content.Context;

import app.repairorder.detail.view.ExamineView;
import app.ui.state.BasePresenter;

import com.ixratia.module.asset.repairorder.repairdetail.mapi.ExamineRequest;
import com.ixratia.module.asset.repairorder.repairdetail.mapi.ExamineResponse;
import com.ixratia.module.asset.repairorder.reviewdetail.ReviewDetailActivity;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class ExaminePresenter extends BasePresenter<ExamineView> {
    public ExaminePresenter(Context context, ExamineView pageHost) {
        super(context, pageHost);
    }

    public void loadExamine(final long id) {
        ExamineRequest request = new ExamineRequest(getView());
        request.setRepairId(id);

        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<ExamineResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<ExamineResponse> response) {
                // The update is skipped when getView() returns null or the response or its content
                // is null, so the shown list stays as it was.
                if (getView() != null && response != null && response.getContent() != null) {
                    getView().showExamineList(response.getContent().getAuditList());
                }
            }

            // Nothing is done on finish, so a failed call does not change the view.
            @Override
            public void onFinished(boolean isException, Object data) {
            }
        });
    }

    /**
     * Both ids go to ReviewDetailActivity.start unchanged, along with the context held by
     * BasePresenter.
     */
    public void openReviewDetail(long id, long repairId) {
        ReviewDetailActivity.start(context, id, repairId);
    }
}
