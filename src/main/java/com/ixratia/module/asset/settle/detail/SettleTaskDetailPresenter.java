/*
 * Loads one settle task's detail by the intent's task id and opens related pages from it.
 * loadTaskDetail stores the returned detail, which openVehicleDetail later needs; before that
 * request succeeds, opening the vehicle page does nothing. Button handling is inherited from
 * AbstractSettleButtonPresenter.
 */
package com.ixratia.module.asset.settle.detail;

import android.app.Activity;
import android.content.Context;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.commonbusiness.record.CommonOperateRecordActivity;
import com.ixratia.module.asset.settle.common.AbstractSettleButtonPresenter;
import com.ixratia.module.asset.settle.detail.mapi.SettleTaskDetailRequest;
import com.ixratia.module.asset.settle.detail.model.SettleTaskDetailInfo;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class SettleTaskDetailPresenter extends AbstractSettleButtonPresenter<SettleTaskDetailView> {

    private String taskId;
    /**
     * Set only by a successful loadTaskDetail; openVehicleDetail reads it.
     */
    private SettleTaskDetailInfo taskDetail;

    public SettleTaskDetailPresenter(Context context, SettleTaskDetailView view) {
        super(context, view);

        // The context must be an Activity; taskId is null if the extra is missing.
        taskId = ((Activity) context).getIntent().getStringExtra("taskId");
    }

    public void loadTaskDetail() {
        SettleTaskDetailRequest request = new SettleTaskDetailRequest((ActivityFlagSettable) context);
        request.setTaskId(taskId);

        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<SettleTaskDetailInfo>>() {
            @Override
            public void onSuccess(MapiHttpResponse<SettleTaskDetailInfo> response) {
                // A null response or null content keeps the earlier detail.
                if (response != null && response.getContent() != null) {
                    taskDetail = response.getContent();
                    getView().showTaskDetail(response.getContent());
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                getView().showLoadError();
            }
        });
    }

    /**
     * 返回任务ID
     *
     * @return 任务ID
     */
    public String getTaskId() {
        return taskId;
    }

    /**
     * 打开车辆详情页
     */
    public void openVehicleDetail() {
        // Does nothing until the detail and its vehicle info have been loaded.
        if (taskDetail != null && taskDetail.getVehicleInfo() != null) {
            // A task with status 5 opens no vehicle detail page; without task info it opens.
            if (taskDetail.getTaskInfo() != null && taskDetail.getTaskInfo().getStatus() == 5) {
                return;
            }

            // Passes the vehicle id from the loaded detail together with this task id.
            SettleVehicleDetailActivity.start((Activity) context, taskId, taskDetail.getVehicleInfo().getVehicleId());
        }
    }

    /**
     * 打开操作记录页
     */
    public void openOperateRecord() {
        // The shared record page receives this task id and the settle history path.
        CommonOperateRecordActivity.start((Activity) context, taskId, "/action/bos/ams/settle/opt/history");
    }

}
