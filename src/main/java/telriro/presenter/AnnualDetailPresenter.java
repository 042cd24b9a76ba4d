/*
 * Loads one inspection task's detail and later forwards an order action carrying ids taken from
 * it. sendBack records the task id, fetches the detail, and caches the reply in detailResponse
 * before showing it. startDetailPage then builds a TelriRoText from that id and the cache and
 * passes it with the title to handleOrderAction. If startDetailPage runs before a successful load,
 * every text field other than the task id stays unset.
 */
package telriro.presenter;

import android.content.Context;

import asset.annual.view.AnnualDetailView;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.telriro.mapi.AnnualDetailRequest;
import com.ixratia.module.asset.telriro.mapi.AnnualDetailResponse;
import com.ixratia.module.asset.telriro.model.TelriRoText;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

/**
 * 典检任务详情 Presenter
 */
public class AnnualDetailPresenter extends AnnualOrderProcessCommonPresenter<AnnualDetailView> {

    /**
     * Null until sendBack gets a reply with content.
     */
    protected AnnualDetailResponse detailResponse;
    private String taskId;

    public AnnualDetailPresenter(Context context, AnnualDetailView view) {
        super(context, view);
    }

    public void startDetailPage(String title) {
        TelriRoText telriRoText = new TelriRoText();
        telriRoText.firstText = taskId;
        // Each part of the reply is checked on its own, so a missing vehicle, handler or task
        // block leaves only its own fields empty.
        if (detailResponse != null) {
            if (detailResponse.getVehicleInfo() != null) {
                telriRoText.thirdText = detailResponse.getVehicleInfo().getVehicleId();
            }
            if (detailResponse.getHandlerInfo() != null) {
                telriRoText.fourthText = detailResponse.getHandlerInfo().getHandlerId();
            }
            if (detailResponse.getTaskInfo() != null) {
                telriRoText.secondText = detailResponse.getTaskInfo().getDeptId();
                telriRoText.fifthText = detailResponse.getTaskInfo().getDueTimeStr();
            }
        }
        // The context is cast to ActivityFlagSettable, so the presenter must be built with a
        // context that implements it.
        handleOrderAction(context, ((ActivityFlagSettable) context), title, telriRoText);
    }

    @Override
    protected void reload() {
        getView().showLoading();
    }

    public void sendBack(ActivityFlagSettable activityFlagSettable, String taskId) {
        this.taskId = taskId;
        AnnualDetailRequest request = new AnnualDetailRequest(activityFlagSettable);
        request.setTaskId(taskId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<AnnualDetailResponse>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
                getView().showLoadError();
            }

            @Override
            public void onSuccess(MapiHttpResponse<AnnualDetailResponse> response) {
                // A reply without content keeps any detail cached earlier.
                if (null ==response||response.getContent() == null) {
                    return;
                }
                detailResponse = response.getContent();
                getView().showDetail(response.getContent());
            }
        });
    }

}
