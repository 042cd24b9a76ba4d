/*
 * Callbacks the handover presenter drives: the types to offer in the picker, and the new task's id
 * after creation.
 */
package com.ixratia.module.asset.handover.create;

import app.ui.state.PageHost;

import com.ixratia.module.asset.handover.model.dto.HandoverCreateTypeDto;

import java.util.List;

public interface CreateHandoverTaskView extends PageHost {

    void showTypes(List<HandoverCreateTypeDto> respTypes);

    void onTaskCreated(String taskId);
}
