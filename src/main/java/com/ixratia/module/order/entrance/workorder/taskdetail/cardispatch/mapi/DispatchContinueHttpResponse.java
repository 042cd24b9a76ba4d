/*
 * Reply to a continue-dispatch call. The presenter opens TaskDetailActivity with newTaskId as the
 * taskId extra and taskType 4.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.cardispatch.mapi;

import com.renbeto.component.base.entity.BaseMsgEntity;

import java.io.Serializable;

/**
 * 继续调度
 */
public class DispatchContinueHttpResponse extends BaseMsgEntity implements Serializable {

    private String newTaskId;

    public String getNewTaskId() {
        return newTaskId;
    }

    public void setNewTaskId(String newTaskId) {
        this.newTaskId = newTaskId;
    }
}
