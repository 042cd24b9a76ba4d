/*
 * Draws a progress row of up to three steps (first, second, last), each an icon and a label,
 * joined by two lines and built from a list of TaskStateInfo. setStatusInfo picks the path by list
 * size. Exactly three entries go through updateStatusViews, which sets line colors and icons from
 * each entry's status code, its state flag and businessStage. Any other size goes through
 * updateSimpleStatus, which only marks steps finished or cancelled. Entries are placed by status
 * code, not by list position, so a later entry with the same code overwrites the earlier one's
 * views.
 */
package com.ixratia.module.asset.transferuser.widget;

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

import com.ixratia.module.asset.transferuser.mapi.taskdetail.TaskStateInfo;

import java.util.ArrayList;

/**
 * @description 任务详情状态视图
 */
public class TransferTaskDetailStatusView extends LinearLayout {
    /**
     * First child of this view after inflation; every other view field is looked up inside it.
     */
    private LinearLayout container;
    private View lastLayout;
    private View lineOne;
    private View lineTwo;
    private ImageView oneIcon;
    private TextView oneText;
    private ImageView twoIcon;
    private TextView twoText;
    private ImageView lastIcon;
    private TextView lastText;

    public TransferTaskDetailStatusView(Context context) {
        super(context);
        initView();
    }

    public TransferTaskDetailStatusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TransferTaskDetailStatusView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * A null list leaves every view as it was. businessStage is used only on the three-entry path.
     */
    public void setStatusInfo(ArrayList<TaskStateInfo> taskStateInfoList, int businessStage) {
        if (taskStateInfoList == null) {
            return;
        }

        // Three entries show the last step and the second line again, since an earlier two-entry
        // call may have hidden them.
        if (taskStateInfoList.size() == 3) {
            lastLayout.setVisibility(View.VISIBLE);
            lineTwo.setVisibility(View.VISIBLE);

            updateStatusViews(taskStateInfoList, businessStage);
        } else {
            // Sizes other than 2 and 3 keep whatever visibility an earlier call left, yet still
            // take the simple path.
            if (taskStateInfoList.size() == 2) {
                lastLayout.setVisibility(View.GONE);
                lineTwo.setVisibility(View.GONE);
            }

            updateSimpleStatus(taskStateInfoList);
        }
    }

    private void updateSimpleStatus(ArrayList<TaskStateInfo> taskStateInfoList) {
        for (int i = 0; i < taskStateInfoList.size(); i++) {
            TaskStateInfo taskStateInfo = taskStateInfoList.get(i);
            // Both lines get the highlight color on the simple path, whatever the entries are, and
            // even when lineTwo is hidden.
            lineOne.setBackgroundResource(Colors.base_color_fda500);
            lineTwo.setBackgroundResource(Colors.base_color_fda500);
            switch (taskStateInfo.getStatus()) {
                case 0:
                    // With two entries the last step is hidden, so a cancelled status 0 goes in
                    // the second slot; with any other size it goes in the last slot.
                    if (taskStateInfoList.size() == 2) {
                        twoText.setText(taskStateInfo.getStatusStr());
                        twoIcon.setImageDrawable(getResources().getDrawable(DrawableIds.asset_status_cancel));
                    } else {
                        lastText.setText(taskStateInfo.getStatusStr());
                        lastIcon.setImageDrawable(getResources().getDrawable(DrawableIds.asset_status_cancel));
                    }
                    break;
                case 1:
                    oneText.setText(taskStateInfo.getStatusStr());
                    oneIcon.setImageDrawable(getResources().getDrawable(DrawableIds.asset_status_finished));
                    break;
                // Status 4 makes the last step and second line visible again, overriding the GONE
                // set for a two-entry list. Example: for [1, 4] the first and second steps show
                // finished, and the last slot keeps whatever text and icon it already had.
                case 4:
                    lineTwo.setVisibility(View.VISIBLE);
                    lastLayout.setVisibility(View.VISIBLE);
                    twoText.setText(taskStateInfo.getStatusStr());
                    twoIcon.setImageDrawable(getResources().getDrawable(DrawableIds.asset_status_finished));
                    break;
            }
        }
    }

    /**
     * Each status code owns one step: 1 the first step, 4 the second step with lineOne, and 2 or 0
     * the last step with lineTwo. State 1 means done and gets the finished icon and a highlighted
     * line. Other states get a step-specific icon and a grey line.
     */
    private void updateStatusViews(ArrayList<TaskStateInfo> taskStateInfoList, int businessStage) {
        for (int i = 0; i < taskStateInfoList.size(); i++) {
            TaskStateInfo taskStateInfo = taskStateInfoList.get(i);
            switch (taskStateInfo.getStatus()) {
                // Status 0 and status 2 both write the last step, so whichever comes later in the
                // list wins. For example, [1, 4, 0] ends with a cancel icon and a grey second
                // line.
                case 0:
                    lastText.setText(taskStateInfo.getStatusStr());
                    lineTwo.setBackgroundResource(Colors.color_D8D8D8);
                    lastIcon.setImageDrawable(getResources().getDrawable(DrawableIds.asset_status_cancel));
                    break;
                case 1:
                    if (taskStateInfo.getState() == 1) {
                        oneIcon.setImageDrawable(getResources().getDrawable(DrawableIds.asset_status_finished));
                    } else {
                        oneIcon.setImageDrawable(getResources().getDrawable(DrawableIds.asset_status_one_finished));
                    }

                    oneText.setText(taskStateInfo.getStatusStr());
                    break;
                case 2:
                    if (taskStateInfo.getState() == 1) {
                        lineTwo.setBackgroundResource(Colors.base_color_fda500);
                        lastIcon.setImageDrawable(getResources().getDrawable(DrawableIds.asset_status_finished));
                    } else {
                        lineTwo.setBackgroundResource(Colors.color_D8D8D8);
                        lastIcon.setImageDrawable(getResources().getDrawable(DrawableIds.asset_status_three_undone));
                    }

                    lastText.setText(taskStateInfo.getStatusStr());
                    break;
                case 4:
                    if (taskStateInfo.getState() == 1) {
                        lineOne.setBackgroundResource(Colors.base_color_fda500);
                        twoIcon.setImageDrawable(getResources().getDrawable(DrawableIds.asset_status_finished));
                    } else if (businessStage == 4) {
                        lineOne.setBackgroundResource(Colors.base_color_fda500);
                        twoIcon.setImageDrawable(getResources().getDrawable(DrawableIds.asset_status_two_finished));
                    } else {
                        lineOne.setBackgroundResource(Colors.color_D8D8D8);
                        twoIcon.setImageDrawable(getResources().getDrawable(DrawableIds.asset_status_two_undone));
                    }

                    twoText.setText(taskStateInfo.getStatusStr());
                    break;
            }
        }
    }

    /**
     * Public and called by each constructor. Calling it again would inflate a second copy, but
     * getChildAt(0) would still return the first one.
     */
    public void initView() {
        LayoutInflater.from(getContext()).inflate(Layout.asset_layout_task_special_status, this, true);
        container = (LinearLayout) this.getChildAt(0);
        lastLayout = container.findViewById(ViewIds.status_sp_last_layout);
        lineOne = container.findViewById(ViewIds.status_sp_line_one);
        lineTwo = container.findViewById(ViewIds.status_sp_line_two);
        oneIcon = (ImageView) container.findViewById(ViewIds.status_sp_one_icon);
        oneText = (TextView) container.findViewById(ViewIds.status_sp_one_text);
        twoIcon = (ImageView) container.findViewById(ViewIds.status_sp_two_icon);
        twoText = (TextView) container.findViewById(ViewIds.status_sp_two_text);
        lastIcon = (ImageView) container.findViewById(ViewIds.status_sp_last_icon);
        lastText = (TextView) container.findViewById(ViewIds.status_sp_last_text);
        container.setVisibility(View.VISIBLE);
    }
}
