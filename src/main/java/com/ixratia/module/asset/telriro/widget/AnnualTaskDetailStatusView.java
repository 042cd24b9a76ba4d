/*
 * Draws a task's progress as status nodes joined by lines, choosing between two inflated layouts.
 * The regular flow is used for lists of three or more TaskStateInfo entries, and a shorter special
 * flow is used for fewer. ButterKnife fills the regular flow's views through the generated binding
 * class, while initView looks up the special flow's views by hand. bindStatus picks the layout and
 * sizes the special flow, then passes the list to updateStatusSteps or bindSpecialStatus. Each of
 * these maps an entry's status code to a fixed node and its state to finished or undone styling.
 */
package com.ixratia.module.asset.telriro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.res.anim.Colors;
import app.res.anim.DrawableIds;
import app.res.anim.Layout;
import app.res.anim.ViewIds;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixratia.module.asset.transferuser.mapi.taskdetail.TaskStateInfo;

import java.util.List;

/**
 * @description 任务流程状态组件
 */
public class AnnualTaskDetailStatusView extends LinearLayout {
    /**
     * These fields are package-private so the generated binding in this package can assign them.
     * They are null until ButterKnife.bind runs and null again after unbind.
     */
    ImageView statusUndispatchedIcon;
    TextView statusUndispatchedText;
    View statusLineOne;
    ImageView statusUnhandledIcon;
    TextView statusUnhandledText;
    View statusLineTwo;
    ImageView statusHandlingIcon;
    TextView statusHandlingText;
    View statusLineThree;
    ImageView statusFinishedIcon;
    TextView statusFinishedText;
    View statusUnhandledContainer;

    private Unbinder unbinder;
    private View statusSpLastLayout;
    private ImageView statusSpLastIcon;
    private TextView statusSpLastText;
    private View statusSpLineOne;
    private View statusSpLineTwo;
    private ImageView statusSpOneIcon;
    private TextView statusSpOneText;
    private ImageView statusSpTwoIcon;
    private TextView statusSpTwoText;
    private LinearLayout specialStatusLayout;
    private LinearLayout taskStatusLayout;

    public AnnualTaskDetailStatusView(Context context) {
        super(context);
        initView();
    }

    public AnnualTaskDetailStatusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AnnualTaskDetailStatusView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initView() {
        LayoutInflater.from(getContext()).inflate(Layout.asset_layout_task_status, this, true);
        LayoutInflater.from(getContext()).inflate(Layout.asset_layout_task_special_status, this, true);
        // The two casts rely on the inflations above making the regular layout child 0 and the
        // special layout child 1. Inflating in another order, or adding children first, would swap
        // or break them.
        taskStatusLayout = (LinearLayout) getChildAt(0);
        specialStatusLayout = (LinearLayout) getChildAt(1);
        // Binding must run before statusLineOne and statusUnhandledContainer are hidden below,
        // because only the binding fills those fields.
        unbinder = ButterKnife.bind(this, taskStatusLayout);
        statusSpLastLayout = specialStatusLayout.findViewById(ViewIds.status_sp_last_layout);
        statusSpLineOne = specialStatusLayout.findViewById(ViewIds.status_sp_line_one);
        statusSpLineTwo = specialStatusLayout.findViewById(ViewIds.status_sp_line_two);
        statusSpOneIcon = specialStatusLayout.findViewById(ViewIds.status_sp_one_icon);
        statusSpOneText = specialStatusLayout.findViewById(ViewIds.status_sp_one_text);
        statusSpTwoIcon = specialStatusLayout.findViewById(ViewIds.status_sp_two_icon);
        statusSpTwoText = specialStatusLayout.findViewById(ViewIds.status_sp_two_text);
        statusSpLastIcon = specialStatusLayout.findViewById(ViewIds.status_sp_last_icon);
        statusSpLastText = specialStatusLayout.findViewById(ViewIds.status_sp_last_text);
        specialStatusLayout.setVisibility(GONE);
        statusLineOne.setVisibility(GONE);
        statusUnhandledContainer.setVisibility(GONE);
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Exactly one of the two layouts is visible after each call.
     */
    private void setTaskStatusVisible(boolean isVisible) {
        if (isVisible) {
            taskStatusLayout.setVisibility(VISIBLE);
            specialStatusLayout.setVisibility(GONE);
        } else {
            taskStatusLayout.setVisibility(GONE);
            specialStatusLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置状态流程
     */
    public void bindStatus(List<TaskStateInfo> statusList, int status) {
        // A null list leaves the view unchanged. An empty list takes the special branch, which
        // shows the last node and fills no node.
        if (statusList == null) {
            return;
        }
        int titleSize = statusList.size();
        if (titleSize >= 3) {
            setTaskStatusVisible(true);
            updateStatusSteps(statusList, status);
        } else {
            setTaskStatusVisible(false);
            // For example, two entries with status codes 1 and 0 hide the last node and its line,
            // and then code 1 fills the first node and the cancel entry fills the second. A single
            // cancel entry instead shows the last node and lands there.
            if (statusList.size() == 2) {
                statusSpLastLayout.setVisibility(GONE);
                statusSpLineTwo.setVisibility(GONE);
            } else {
                statusSpLastLayout.setVisibility(VISIBLE);
                statusSpLineTwo.setVisibility(VISIBLE);
            }
            bindSpecialStatus(statusList);
        }
    }

    /**
     * 状态步骤展示
     */
    private void updateStatusSteps(List<TaskStateInfo> data, int state) {
        // Each status code owns one node: 1 the first node, 3 the handling node, and both 4 and 0
        // the final node. Because 0 and 4 write the same node, the one later in the list wins.
        // Codes without a case leave the views untouched.
        for (int i = 0; i < data.size(); i++) {
            TaskStateInfo info = data.get(i);
            switch (info.getStatus()) {
                case 0:
                    statusFinishedText.setText(info.getStatusStr());
                    statusLineThree.setBackgroundResource(Colors.color_D8D8D8);
                    statusFinishedIcon.setImageDrawable(getResources().getDrawable(DrawableIds.asset_status_cancel));
                    break;
                case 1:
                    // A state of 0 picks the finished drawable, and any other state picks the
                    // one_finished drawable.
                    if (info.getState() == 0) {
                        statusUndispatchedIcon.setImageDrawable(getResources().getDrawable(DrawableIds.asset_status_finished));
                    } else {
                        statusUndispatchedIcon.setImageDrawable(getResources().getDrawable(DrawableIds.asset_status_one_finished));
                    }
                    statusUndispatchedText.setText(info.getStatusStr());
                    break;
                case 3:
                    if (info.getState() == 0) {
                        // When the overall task state is 3, the handling node gets the
                        // two_finished drawable instead of the plain finished one. The connecting
                        // line is orange in both cases.
                        if (state == 3) {
                            statusLineTwo.setBackgroundResource(Colors.base_color_fda500);
                            statusHandlingIcon.setImageDrawable(getResources().getDrawable(DrawableIds.asset_status_two_finished));
                        } else {
                            statusLineTwo.setBackgroundResource(Colors.base_color_fda500);
                            statusHandlingIcon.setImageDrawable(getResources().getDrawable(DrawableIds.asset_status_finished));
                        }
                    } else {
                        // A non-zero state marks the step undone, with a grey line and an undone
                        // icon.
                        statusLineTwo.setBackgroundResource(Colors.color_D8D8D8);
                        statusHandlingIcon.setImageDrawable(getResources().getDrawable(DrawableIds.asset_status_two_undone));
                    }
                    statusHandlingText.setText(info.getStatusStr());
                    break;
                case 4:
                    if (info.getState() == 0) {
                        statusLineThree.setBackgroundResource(Colors.base_color_fda500);
                        statusFinishedIcon.setImageDrawable(getResources().getDrawable(DrawableIds.asset_status_finished));
                    } else {
                        statusLineThree.setBackgroundResource(Colors.color_D8D8D8);
                        statusFinishedIcon.setImageDrawable(getResources().getDrawable(DrawableIds.asset_status_three_undone));
                    }
                    statusFinishedText.setText(info.getStatusStr());
                    break;
            }
        }
    }

    private void bindSpecialStatus(List<TaskStateInfo> statusList) {
        for (int i = 0; i < statusList.size(); i++) {
            TaskStateInfo info = statusList.get(i);
            // Both lines turn orange on every loop pass, so only an empty list leaves their
            // earlier color.
            statusSpLineOne.setBackgroundResource(Colors.base_color_fda500);
            statusSpLineTwo.setBackgroundResource(Colors.base_color_fda500);
            switch (info.getStatus()) {
                case 0:
                    // With two entries, the cancel entry fills the second node, because bindStatus
                    // hid the last node. Otherwise the cancel entry fills the last node.
                    if (statusList.size() == 2) {
                        statusSpTwoText.setText(info.getStatusStr());
                        statusSpTwoIcon.setImageDrawable(getResources().getDrawable(DrawableIds.asset_status_cancel));
                    } else {
                        statusSpLastText.setText(info.getStatusStr());
                        statusSpLineTwo.setBackgroundResource(Colors.base_color_fda500);
                        statusSpLastIcon.setImageDrawable(getResources().getDrawable(DrawableIds.asset_status_cancel));
                    }
                    break;
                case 1:
                    statusSpOneText.setText(info.getStatusStr());
                    statusSpOneIcon.setImageDrawable(getResources().getDrawable(DrawableIds.asset_status_finished));
                    break;
            }
        }
    }
}
