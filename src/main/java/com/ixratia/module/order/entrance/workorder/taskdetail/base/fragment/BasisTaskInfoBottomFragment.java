/*
 * Lower block of a task detail page. It shows the task number and creation time. In initViews it
 * registers bindResponse with the parent detail fragment, and from then on it redraws both fields
 * each time the parent pushes a task detail response.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.base.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.res.anim.Layout;
import app.resources2.ViewIdResources;

import com.sz.ucar.commonsdk.commonlib.fragment.RBaseFragment;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.mapi.TaskDetailHttpResponse;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.model.TaskVo;

/**
 * Lower block of a task detail page: the task number and its creation time. Like the top block it
 * draws only from the responses its parent BaseTaskDetailFragment pushes.
 */
public class BasisTaskInfoBottomFragment extends RBaseFragment {

    /**
     * Both views are looked up in initViews, before the listener is registered, so bindResponse
     * never finds them unset.
     */
    private TextView taskNoText;
    private TextView createTimeText;

    @Override
    public int getLayoutId() {
        return Layout.wo_fragment_base_task_bottom;
    }

    @Override
    public void initArguments(Bundle args) {
    }

    @Override
    public void initViews(View contentView) {
        taskNoText = contentView.findViewById(ViewIdResources.task_no);
        createTimeText = contentView.findViewById(ViewIdResources.tv_create_time);
        ((BaseTaskDetailFragment) getParentFragment()).addResponseListener(this::bindResponse);
    }

    @Override
    public void widgetClick(View v) {
    }

    private void bindResponse(TaskDetailHttpResponse response) {
        // A response can arrive after this fragment is detached; if it is detached, or the
        // response or its task is missing, the texts shown before are kept.
        if (!isAdded() || response == null || response.getTaskVo() == null) {
            return;
        }
        TaskVo taskVo = response.getTaskVo();
        // Both values are shown exactly as the server sends them, with no formatting.
        taskNoText.setText(taskVo.getTaskNo());
        createTimeText.setText(taskVo.getCreateTime());
    }
}
