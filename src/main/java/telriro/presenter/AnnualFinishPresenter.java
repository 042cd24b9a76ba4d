/*
 * Completes an inspection task. The task and vehicle ids come from the launching Intent, and
 * loadNextMot asks the server for the next due date and shows it. submitFinish reads the date,
 * cost and photos back from the page, checks them and sends the finish request. On success it
 * shows a toast and closes the page by casting the view to Activity.
 */
package telriro.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.res.anim.StringIds;
import app.ui.state.BasePresenter;

import asset.annual.view.AnnualFinishView;

import com.ixratia.module.asset.telriro.mapi.AnnualFinishRequest;
import com.ixratia.module.asset.telriro.mapi.AnnualGetNextTimeRequest;
import com.ixratia.module.asset.telriro.mapi.AnnualGetNextTimeResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.util.List;

/**
 * 典检任务完成 Presenter
 */
public class AnnualFinishPresenter extends BasePresenter<AnnualFinishView> {

    private String taskId;
    private String vehicleId;

    public AnnualFinishPresenter(Context context, AnnualFinishView host) {
        super(context, host);
        Intent intent = ((Activity) context).getIntent();
        if (intent != null) {
            taskId = intent.getStringExtra("taskId");
            // The keys are case-sensitive: the vehicle extra is "VehicleId" while the task extra
            // is "taskId", and the caller must match both.
            vehicleId = intent.getStringExtra("VehicleId");
        }
    }

    public void loadNextMot() {
        // Either id may be null if the Intent lacked it; both are sent as read.
        AnnualGetNextTimeRequest request = new AnnualGetNextTimeRequest(getView());
        request.setTaskId(taskId);
        request.setVehicleId(vehicleId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<AnnualGetNextTimeResponse>>() {
            @Override
            public void onFinished(boolean isException, Object data) {

            }

            @Override
            public void onSuccess(MapiHttpResponse<AnnualGetNextTimeResponse> response) {
                // Without content, the date field is left as it was.
                if (null == response || response.getContent() == null) {
                    return;
                }
                getView().showNextMot(response.getContent().getNextMot());
            }
        });
    }

    /**
     * 提交完成典检任务
     */
    public void submitFinish() {
        String nextMot = getView().getNextMot();
        String cost = getView().getCost();
        List<String> imageList = getView().getImageList();
        // The checks run in order, date then photos, so only the first missing value is reported.
        // Cost is sent as given, even when empty.
        if (TextUtils.isEmpty(nextMot)) {
            getView().showToast(StringIds.asset_annual_finish_toast_next_mot);
            return;
        }
        if (null == imageList || imageList.isEmpty()) {
            getView().showToast(StringIds.asset_annual_finish_toast_image);
            return;
        }
        AnnualFinishRequest request = new AnnualFinishRequest(getView());
        request.setTaskId(taskId);
        request.setNextMot(nextMot);
        request.setImageList(imageList);
        request.setCost(cost);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<?>>() {
            @Override
            public void onFinished(boolean isException, Object data) {

            }

            @Override
            public void onSuccess(MapiHttpResponse response) {
                getView().showToast(StringIds.asset_annual_finish_toast_success);
                ((Activity) getView()).finish();
            }
        });
    }
}
