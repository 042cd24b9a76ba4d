/*
 * Fetches one task's detail for a TaskDetailView. loadTaskDetail sends a request holding the task
 * id and hands non-null response content to showTaskDetail. The callback checks getView() first,
 * and onLoadFailed is raised from onFinished.
 */
package online.beldania.presenter;

import android.content.Context;

import app.ui.state.BasePresenter;

import com.ixratia.module.asset.online.detail.mapi.TaskDetailRequest;
import com.ixratia.module.asset.online.detail.mapi.TaskDetailResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import online.beldania.view.TaskDetailView;

public class TaskDetailPresenter extends BasePresenter<TaskDetailView> {

    public TaskDetailPresenter(Context context, TaskDetailView pageHost) {
        super(context, pageHost);
    }

    public void loadTaskDetail(String taskId) {
        final TaskDetailRequest request = new TaskDetailRequest(getView());
        request.setTaskId(taskId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<TaskDetailResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<TaskDetailResponse> response) {
                // A null view, response or content drops the result without any call to the view.
                if (getView() != null && response != null && response.getContent() != null) {
                    getView().showTaskDetail(response.getContent());
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                // isException is not consulted: any onFinished call with a view present reports
                // onLoadFailed.
                if (getView() == null) {
                    return;
                }
                getView().onLoadFailed();
            }
        });
    }
}
