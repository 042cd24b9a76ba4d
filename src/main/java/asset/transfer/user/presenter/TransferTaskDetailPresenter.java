/*
 * Read-only transfer task detail: the task id is taken from the launching intent, loadDetail
 * fetches the detail and passes it to the view, and openVehicleDetail uses that stored detail to
 * open the vehicle page. Until loadDetail succeeds, getDetail returns null and openVehicleDetail
 * does nothing.
 */
package asset.transfer.user.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import asset.transfer.user.view.TransferDetailView;
import app.ui.state.BasePresenter;

import com.ixratia.module.asset.transferuser.activity.TransferTaskVehicleDetailActivity;
import com.ixratia.module.asset.transferuser.mapi.TransferInfoDetailRequest;
import com.ixratia.module.asset.transferuser.mapi.taskdetail.TaskVehicleVo;
import com.ixratia.module.asset.transferuser.model.TransferInfoDetailBean;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class TransferTaskDetailPresenter extends BasePresenter<TransferDetailView> {

    private String taskId;

    /**
     * Set only by a successful loadDetail; null before that.
     */
    private TransferInfoDetailBean detail;

    /**
     * The context must be an Activity, since its intent supplies the task id.
     */
    public TransferTaskDetailPresenter(Context context, TransferDetailView view) {
        super(context, view);
        Intent intent = ((Activity) context).getIntent();
        if (intent != null){
            taskId = intent.getStringExtra("taskId");
        }
    }

    public TransferInfoDetailBean getDetail() {
        return detail;
    }

    public String getTaskId(){
        return taskId;
    }

    /**
     * 请求任务详情
     */
    public void loadDetail() {

        TransferInfoDetailRequest request = new TransferInfoDetailRequest(getView());
        request.setTransferOrderId(taskId);
        // A response with no content leaves the previous detail and the view unchanged.
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<TransferInfoDetailBean>>() {
            @Override
            public void onSuccess(MapiHttpResponse<TransferInfoDetailBean> content) {
                if (content != null && content.getContent() != null){
                    detail = content.getContent();
                    getView().showTransferDetail(content.getContent());
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
            }

            @Override
            public boolean shouldShowLoading() {
                return true;
            }
        });
    }

    /**
     * Passes the vehicle id and the task id to the vehicle detail screen; it does nothing without
     * a detail or without vehicle info.
     */
    public void openVehicleDetail(){
        if (detail == null) {
            return;
        }
        TaskVehicleVo vehicleInfo = detail.getVehicleInfo();
        if(vehicleInfo != null){
            Intent intent = new Intent(context, TransferTaskVehicleDetailActivity.class);
            intent.putExtra("vehicle_id_params", vehicleInfo.getVehicleId());
            intent.putExtra("taskId", taskId);
            context.startActivity(intent);
        }
    }
}
