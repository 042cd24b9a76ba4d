/*
 * Fetches one allocation task's detail and hands it to an AllocateDetailView, taking the rest of
 * its behaviour from AbstractAllocateButtonPresenter. loadDetail builds the request and runs it
 * through MapiRequestHelper. The anonymous callback routes the result back and reads the current
 * view each time rather than keeping a reference.
 */
package asset.allocate.turnout.presenter;

import android.content.Context;

import app.asset.allocate.presenter.AbstractAllocateButtonPresenter;
import b.i.b.a.j.b.contract.AllocateDetailView;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.allocate.detail.mapi.AllocationDetailRequest;
import com.ixratia.module.asset.allocate.model.vo.AllocateDetail;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class AllocateDetailPresenter extends AbstractAllocateButtonPresenter<AllocateDetailView> {

    public AllocateDetailPresenter(Context context, AllocateDetailView detailView) {
        super(context, detailView);
    }

    /**
     * gpsViewActivity goes only into the request. The callback reaches the view through getView
     * instead.
     */
    public void loadDetail(ActivityFlagSettable gpsViewActivity, String taskId) {
        AllocationDetailRequest request = new AllocationDetailRequest(gpsViewActivity, taskId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<AllocateDetail>>() {
            @Override
            public void onSuccess(MapiHttpResponse<AllocateDetail> mapiHttpResponse) {

                // A missing response or missing content is dropped without touching the view, so
                // showDetail never receives null.
                if (mapiHttpResponse == null || mapiHttpResponse.getContent() == null) {
                    return;
                }
                // getView is checked for null before use, here and in onFinished.
                AllocateDetailView detailView = getView();
                if (detailView != null) {
                    detailView.showDetail(mapiHttpResponse.getContent());
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                // showLoadError is called from onFinished with no check of isException or data.
                AllocateDetailView detailView = getView();
                if (detailView != null) {
                    detailView.showLoadError();
                }
            }
        });
    }
}
