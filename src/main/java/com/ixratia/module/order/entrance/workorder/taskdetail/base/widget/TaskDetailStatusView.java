/*
 * Shows a task's progress either as a horizontal list of steps or, for statuses 60 and 70, as a
 * panel with a status name and a reason. initView inflates both panels as the first two children
 * and starts with the step list visible. bindData reads the status, switches panels through
 * setTaskStatusVisible and fills the panel it shows. The nested adapter styles each step from its
 * position and its TaskStatusVo flags.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.base.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.DrawableIds;
import app.res.anim.Colors;
import app.res.anim.Layout;
import app.resources2.StringResources;
import app.resources2.ViewIdResources;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.mapi.TaskDetailHttpResponse;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.model.TaskStatusVo;

public class TaskDetailStatusView extends LinearLayout {
    private RecyclerView statusList;
    private LinearLayout statusLayout;
    private LinearLayout cancelStatusLayout;
    private TextView statusNameText;
    private TextView cancelReasonText;
    private TextView reasonTitleText;

    private Unbinder unbinder;

    public TaskDetailStatusView(Context context) {
        super(context);
        initView();
    }

    public TaskDetailStatusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TaskDetailStatusView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Keeps the two panels exclusive: after each call one is VISIBLE and the other GONE.
     */
    private void setTaskStatusVisible(boolean visible) {
        if (visible) {
            statusLayout.setVisibility(VISIBLE);
            cancelStatusLayout.setVisibility(GONE);
        } else {
            statusLayout.setVisibility(GONE);
            cancelStatusLayout.setVisibility(VISIBLE);
        }
    }

    public void initView() {
        LayoutInflater.from(getContext()).inflate(Layout.wo_layout_task_status, this, true);
        // Order matters: the status panel must be child 0 and the cancel panel child 1, because
        // the lines below read them by index and cast each to LinearLayout.
        LayoutInflater.from(getContext()).inflate(Layout.wo_layout_task_cancle_status, this, true);

        statusLayout = (LinearLayout) this.getChildAt(0);
        cancelStatusLayout = (LinearLayout) this.getChildAt(1);


        unbinder = ButterKnife.bind(this, statusLayout);

        // Each lookup searches only its own panel, so an id needs to be unique only within that
        // layout.
        statusList = statusLayout.findViewById(ViewIdResources.rl_task_status);
        statusNameText = cancelStatusLayout.findViewById(ViewIdResources.task_status_name);
        cancelReasonText = cancelStatusLayout.findViewById(ViewIdResources.cancel_reason);
        reasonTitleText = cancelStatusLayout.findViewById(ViewIdResources.reason_title);

        cancelStatusLayout.setVisibility(GONE);
    }

    /**
     * Fires when any child is removed from this view, not when this view is detached from its
     * parent.
     */
    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (unbinder != null) unbinder.unbind();
    }

    /**
     * Does nothing when data or its status list is null. getTaskVo() is used without a null check,
     * so a response that has a status list must also carry a TaskVo.
     */
    public void bindData(TaskDetailHttpResponse data) {
        if (data != null && data.getTaskStatusList() != null) {
            int status = data.getTaskVo().getTaskStatus();
            if (status == 10 || status == 20 || status == 30 || status == 40 || status == 50) {
                setTaskStatusVisible(true);
                // A new adapter and a new horizontal layout manager replace the earlier ones on
                // every call.
                TaskStatusItemAdapter adapter = new TaskStatusItemAdapter();
                LinearLayoutManager manager = new LinearLayoutManager(getContext());
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                statusList.setLayoutManager(manager);
                statusList.setAdapter(adapter);
                adapter.setNewData(data.getTaskStatusList());

            } else if (status == 60) {
                setTaskStatusVisible(false);
                statusNameText.setText(data.getTaskVo().getTaskStatusName());
                // If both reason and remark are non-empty, the remark wins because it is set
                // second. If both are empty, cancelReasonText keeps its earlier text.
                // TextUtils.isEmpty treats null and "" the same.
                if (data.getReasonVo() != null) {
                    if (!TextUtils.isEmpty(data.getReasonVo().getReason())) {
                        cancelReasonText.setText(data.getReasonVo().getReason());
                    }
                    if (!TextUtils.isEmpty(data.getReasonVo().getRemark())) {
                        cancelReasonText.setText(data.getReasonVo().getRemark());
                    }
                }
            } else if (status == 70) {
                setTaskStatusVisible(false);
                statusNameText.setText(data.getTaskVo().getTaskStatusName());
                // Only this branch sets the title. The 60 branch never resets it, so a 60 bind
                // that follows a 70 bind on the same view keeps this title.
                reasonTitleText.setText(StringResources.wo_terminate_work_order_title_st);
                if (data.getReasonVo() != null) {
                    if (!TextUtils.isEmpty(data.getReasonVo().getReason())) {
                        cancelReasonText.setText(data.getReasonVo().getReason());
                    }
                    if (!TextUtils.isEmpty(data.getReasonVo().getRemark())) {
                        cancelReasonText.setText(data.getReasonVo().getRemark());
                    }
                }
            }

        }
    }

    /**
     * Rows are inflated from wo_task_status_item_layout; positions 0 to 4 each have their own icon
     * rule.
     */
    public static class TaskStatusItemAdapter extends BaseRecyclerViewAdapter<TaskStatusVo, TaskStatusItemAdapter.ViewHolder> {

        public TaskStatusItemAdapter() {
            super(Layout.wo_task_status_item_layout);
        }

        /**
         * Left empty: the onBindViewHolder override below does all the binding and does not call
         * super.
         */
        @Override
        protected void convert(ViewHolder helper, TaskStatusVo item) {

        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            TaskStatusVo item = getItem(position);
            // Position 0 hides its line and always shows the first-step finished icon. Positions 1
            // to 3 show their finished icon only when currentStatusFlag is true. Position 4 starts
            // undone. Positions past 4 set no icon or line visibility, so a recycled holder keeps
            // its earlier ones unless the rule below applies.
            if (position == 0) {
                holder.statusLine.setVisibility(GONE);
                holder.statusIcon.setImageResource(DrawableIds.wo_status_one_finished);
            } else if (position == 1) {
                holder.statusLine.setVisibility(VISIBLE);
                if (item.getCurrentStatusFlag()) {
                    holder.statusIcon.setImageResource(DrawableIds.wo_status_two_finished);
                } else {
                    holder.statusIcon.setImageResource(DrawableIds.wo_status_two_undone);
                }
            } else if (position == 2) {
                holder.statusLine.setVisibility(VISIBLE);
                if (item.getCurrentStatusFlag()) {
                    holder.statusIcon.setImageResource(DrawableIds.wo_status_three_finished);
                } else {
                    holder.statusIcon.setImageResource(DrawableIds.wo_status_three_undone);
                }
            } else if (position == 3) {
                holder.statusLine.setVisibility(VISIBLE);
                if (item.getCurrentStatusFlag()) {
                    holder.statusIcon.setImageResource(DrawableIds.wo_status_four_finished);
                } else {
                    holder.statusIcon.setImageResource(DrawableIds.wo_status_four_undone);
                }
            } else if (position == 4) {
                holder.statusLine.setVisibility(VISIBLE);
                holder.statusIcon.setImageResource(DrawableIds.wo_status_five_undone);
            }

            // The line takes the reached color when the step is completed or current; for example,
            // statusFlag false with currentStatusFlag true still gets color_fda500.
            if (item.getStatusFlag() || item.getCurrentStatusFlag()) {
                holder.statusLine.setBackgroundResource(Colors.color_fda500);
            } else {
                holder.statusLine.setBackgroundResource(Colors.color_D8D8D8);
            }

            //完成了但当前没有高亮
            if (item.getStatusFlag() && !item.getCurrentStatusFlag()) {
                // On a five-item list, index 2 with statusFlag true and currentStatusFlag false
                // gets wo_status_finished. Index 4 with both flags true fails the first test but
                // passes 4 == 5 - 1, so it also gets wo_status_finished. Index 2 with both flags
                // true keeps wo_status_three_finished.
                holder.statusIcon.setImageResource(DrawableIds.wo_status_finished);
            } else if (item.getStatusFlag() && position == getItemCount() - 1) {
                holder.statusIcon.setImageResource(DrawableIds.wo_status_finished);
            }
            holder.statusText.setText(item.getStatusName());
        }

        /**
         * ButterKnife.bind fills these package-private fields through the ViewHolder_ViewBinding
         * class, so they must not become private; the returned Unbinder is not kept.
         */
        public static class ViewHolder extends BaseViewHolder {
            View statusLine;
            ImageView statusIcon;
            TextView statusText;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
