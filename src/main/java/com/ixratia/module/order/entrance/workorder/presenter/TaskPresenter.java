/*
 * Handles the actions the task list fires on a single task: opening its detail screen and starting
 * it through an accept dialog.
 */
package com.ixratia.module.order.entrance.workorder.presenter;

import android.content.Context;
import android.content.Intent;

import app.ui.state.BasePresenter;

import com.ixratia.module.order.entrance.workorder.contract.OrderSubmitCallback;
import com.ixratia.module.order.entrance.workorder.model.TaskBean;
import com.ixratia.module.order.entrance.workorder.taskaction.AcceptTaskPresenter;
import com.ixratia.module.order.entrance.workorder.task.base.action.callback.ResultCallback;
import com.ixratia.module.order.entrance.workorder.taskdetail.activity.TaskDetailActivity;

public class TaskPresenter extends BasePresenter<OrderSubmitCallback> {

    public TaskPresenter(Context context, OrderSubmitCallback taskView) {
        super(context, taskView);
    }

    /**
     * 打开工单详情页面
     */
    public void openTaskDetail(Context context, TaskBean.TaskCardListItem item) {
        // The detail screen receives the task id and type as the "taskId" and "taskType" extras;
        // item must be non-null.
        Intent intent = new Intent(context, TaskDetailActivity.class);
        intent.putExtra("taskId", item.getTaskId());
        intent.putExtra("taskType", item.getType());
        context.startActivity(intent);
    }

    /**
     * 开始处理工单
     */
    public void startTaskAction(String taskId, ResultCallback callback) {
         // Each call makes a new AcceptTaskPresenter with this presenter's context. Listener and
         // id are set before the dialog shows, and the callback receives the result.
         AcceptTaskPresenter presenter = new AcceptTaskPresenter(context);
         presenter.setListener(callback);
         presenter.setTaskId(taskId);
         presenter.showAcceptDialog();
    }
}
