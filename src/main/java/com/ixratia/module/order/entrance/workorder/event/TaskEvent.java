/*
 * Wraps a non-null TaskBean page result. TaskListPresenter posts one on RxBus after each
 * successful refresh or load-more.
 */
package com.ixratia.module.order.entrance.workorder.event;

import androidx.annotation.NonNull;

import com.ixratia.module.order.entrance.workorder.model.TaskBean;

/**
 * description：工单列表实体.
 */
public class TaskEvent {

    @NonNull
    private TaskBean task;

    public TaskEvent(@NonNull TaskBean task) {
        this.task = task;
    }

    @NonNull
    public TaskBean getTask() {
        return task;
    }
}
