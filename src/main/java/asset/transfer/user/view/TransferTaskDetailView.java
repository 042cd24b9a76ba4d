/*
 * Page contract for a transfer task: the page shows the detail response or reports that the task
 * is unavailable.
 */
package asset.transfer.user.view;

import app.ui.state.PageHost;

import com.ixratia.module.asset.transferuser.mapi.taskdetail.TransferTaskDetailResponse;

/**
 * 转让任务View
 */

public interface TransferTaskDetailView extends PageHost {

    void showTaskDetail(TransferTaskDetailResponse detailResponse);

    void showTaskUnavailable();
}
