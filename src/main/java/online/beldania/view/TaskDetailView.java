/*
 * Callbacks TaskDetailPresenter uses to show a task's detail or report that loading failed.
 */
package online.beldania.view;

import app.ui.state.PageHost;

import com.ixratia.module.asset.online.detail.mapi.TaskDetailResponse;

public interface TaskDetailView extends PageHost {

    void showTaskDetail(TaskDetailResponse response);

    void onLoadFailed();
}
