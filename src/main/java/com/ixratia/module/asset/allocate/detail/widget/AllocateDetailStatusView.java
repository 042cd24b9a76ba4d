/*
 * Custom LinearLayout that draws the progress track of an allocation task from a list of
 * AllocateTaskStateInfo entries. Construction inflates two child layouts, a four-step track bound
 * through ButterKnife and a special track looked up by id, and starts with the special track
 * hidden. setStatusList picks the track by list size: exactly four entries fill the four-step
 * track from each entry's status, its state and the caller's step; any other size shows the
 * special track, hiding its last part for two entries. Each entry's status code picks the slot it
 * paints, and codes a track has no case for are skipped.
 */
package com.ixratia.module.asset.allocate.detail.widget;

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

import com.ixratia.module.asset.allocate.model.vo.AllocateTaskStateInfo;

import java.util.ArrayList;

public class AllocateDetailStatusView extends LinearLayout {
    /**
     * Four-step track views. They have no access modifier because
     * AllocateDetailStatusView_ViewBinding assigns them directly, and they become null after
     * unbind.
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

    private LinearLayout taskStatusLayout;
    /**
     * Handle returned by ButterKnife.bind; onViewRemoved releases it and clears it.
     */
    private Unbinder unbinder;
    private LinearLayout specialStatusLayout;
    /**
     * Special-track views found by id in initViews; unlike the four-step fields, unbind does not
     * clear them.
     */
    private View lastLayout;
    private View lineOne;
    private View lineTwo;
    private ImageView oneIcon;
    private TextView oneText;
    private ImageView twoIcon;
    private TextView twoText;
    private ImageView lastIcon;
    private TextView lastText;

    /**
     * Each constructor calls initViews, so the child layouts and view lookups exist whichever
     * constructor the inflater or the code uses.
     */
    public AllocateDetailStatusView(Context context) {
        super(context);
        initViews();
    }

    public AllocateDetailStatusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public AllocateDetailStatusView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Chooses a track from the list size and refreshes it; step matters only for the four-step
     * track. A null list returns without changing anything, while an empty list shows the special
     * track with its last parts visible and nothing painted.
     */
    public void setStatusList(ArrayList<AllocateTaskStateInfo> stausList, int step) {
        if (stausList == null) return;

        int size = stausList.size();

        //如果状态list为四个，则表示是正常的调拨流程
        if (size == 4) {
            setTaskStatusVisible(true);
            updateStatusViews(stausList, step);
        } else {
            setTaskStatusVisible(false);

            //如果list大小为2，特殊的第二个页面要把多余的view去掉
            if (size == 2) {
                lastLayout.setVisibility(GONE);
                lineTwo.setVisibility(GONE);
            } else {
                lastLayout.setVisibility(VISIBLE);
                lineTwo.setVisibility(VISIBLE);
            }

            updateSpecialStatus(stausList);
        }
    }

    private void updateStatusViews(ArrayList<AllocateTaskStateInfo> statusList, int step) {
        for (int i = 0; i < statusList.size(); i++) {
            AllocateTaskStateInfo allocateTaskStateInfo = statusList.get(i);
            // The switch is keyed by status code, not list position, so list order does not matter
            // unless two entries share a code, in which case the later one wins; codes outside 1
            // to 5 are ignored.
            switch (allocateTaskStateInfo.getStatus()) {
                // Slot 1 has no line before it and ignores step: state 0 uses the shared finished
                // icon, any other state uses asset_status_one_finished.
                case 1://未派单
                    if (allocateTaskStateInfo.getState() == 0) {
                        statusUndispatchedIcon.setImageDrawable(getResources().getDrawable(DrawableIds.asset_status_finished));
                    } else
                        statusUndispatchedIcon.setImageDrawable(getResources().getDrawable(DrawableIds.asset_status_one_finished));
                    statusUndispatchedText.setText(allocateTaskStateInfo.getStatusStr());
                    break;
                case 2://调出未办理
                    // State 0 marks the slot finished, with the shared icon and a
                    // base_color_fda500 line leading into it.
                    if (allocateTaskStateInfo.getState() == 0) {
                        statusLineOne.setBackgroundResource(Colors.base_color_fda500);
                        statusUnhandledIcon.setImageDrawable(getResources().getDrawable(DrawableIds.asset_status_finished));
                    } else if (step == 2) {
                        statusLineOne.setBackgroundResource(Colors.base_color_fda500);
                        statusUnhandledIcon.setImageDrawable(getResources().getDrawable(DrawableIds.asset_status_two_finished));
                    } else {
                        statusLineOne.setBackgroundResource(Colors.color_D8D8D8);
                        statusUnhandledIcon.setImageDrawable(getResources().getDrawable(DrawableIds.asset_status_two_undone));
                    }
                    statusUnhandledText.setText(allocateTaskStateInfo.getStatusStr());
                    break;
                case 3://调出办理中
                    if (allocateTaskStateInfo.getState() == 0) {
                        statusLineTwo.setBackgroundResource(Colors.base_color_fda500);
                        statusHandlingIcon.setImageDrawable(getResources().getDrawable(DrawableIds.asset_status_finished));
                    } else if (step == 3) {
                        statusLineTwo.setBackgroundResource(Colors.base_color_fda500);
                        statusHandlingIcon.setImageDrawable(getResources().getDrawable(DrawableIds.asset_status_three_finished));
                    } else {
                        statusLineTwo.setBackgroundResource(Colors.color_D8D8D8);
                        statusHandlingIcon.setImageDrawable(getResources().getDrawable(DrawableIds.asset_status_three_undone));
                    }
                    statusHandlingText.setText(allocateTaskStateInfo.getStatusStr());
                    break;
                // Slot 4 ignores step: any non-zero state shows the undone icon and the
                // color_D8D8D8 line.
                case 4://调出已完成
                    if (allocateTaskStateInfo.getState() == 0) {
                        statusLineThree.setBackgroundResource(Colors.base_color_fda500);
                        statusFinishedIcon.setImageDrawable(getResources().getDrawable(DrawableIds.asset_status_finished));
                    } else {
                        statusLineThree.setBackgroundResource(Colors.color_D8D8D8);
                        statusFinishedIcon.setImageDrawable(getResources().getDrawable(DrawableIds.asset_status_four_undone));
                    }
                    statusFinishedText.setText(allocateTaskStateInfo.getStatusStr());
                    break;
                // Status 5 reuses slot 4's views, replacing its text and icon with the cancel mark
                // and a color_D8D8D8 line; if both 4 and 5 are present, whichever comes later in
                // the list decides what slot 4 shows.
                case 5://已取消
                    statusFinishedText.setText(allocateTaskStateInfo.getStatusStr());
                    statusLineThree.setBackgroundResource(Colors.color_D8D8D8);
                    statusFinishedIcon.setImageDrawable(getResources().getDrawable(DrawableIds.asset_status_cancel));
            }
        }
    }

    /**
     * Shows exactly one of the two tracks and hides the other.
     */
    private void setTaskStatusVisible(boolean show) {
        if (show) {
            taskStatusLayout.setVisibility(VISIBLE);
            specialStatusLayout.setVisibility(GONE);
        } else {
            taskStatusLayout.setVisibility(GONE);
            specialStatusLayout.setVisibility(VISIBLE);
        }

    }

    /**
     * Inflates the two layouts into this view in order, so child 0 is the four-step track and
     * child 1 is the special track; the getChildAt calls below depend on that order.
     */
    public void initViews() {
        LayoutInflater.from(getContext()).inflate(Layout.asset_layout_task_status, this, true);
        LayoutInflater.from(getContext()).inflate(Layout.asset_layout_task_special_status, this, true);
        taskStatusLayout = (LinearLayout) getChildAt(0);
        specialStatusLayout = (LinearLayout) getChildAt(1);
        // ButterKnife binds the four-step fields against taskStatusLayout only, so their ids must
        // be inside that layout; the special-track views are found with findViewById instead.
        unbinder = ButterKnife.bind(this, taskStatusLayout);

        lastLayout = specialStatusLayout.findViewById(ViewIds.status_sp_last_layout);
        lineOne = specialStatusLayout.findViewById(ViewIds.status_sp_line_one);
        lineTwo = specialStatusLayout.findViewById(ViewIds.status_sp_line_two);
        oneIcon = specialStatusLayout.findViewById(ViewIds.status_sp_one_icon);
        oneText = specialStatusLayout.findViewById(ViewIds.status_sp_one_text);
        twoIcon = specialStatusLayout.findViewById(ViewIds.status_sp_two_icon);
        twoText = specialStatusLayout.findViewById(ViewIds.status_sp_two_text);
        lastIcon = specialStatusLayout.findViewById(ViewIds.status_sp_last_icon);
        lastText = specialStatusLayout.findViewById(ViewIds.status_sp_last_text);

        // The four-step track starts out visible; setStatusList switches tracks later.
        specialStatusLayout.setVisibility(GONE);
    }

    /**
     * Runs for any child removed from this layout. The first removal unbinds and nulls the
     * four-step fields, so a four-entry setStatusList must not run after that; the null check
     * keeps a second removal from calling unbind again, which would throw.
     */
    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Paints the special track by status code: 1 fills the first slot, 2 fills the second slot and
     * shows the last part, and 5 puts the cancel mark in the second slot for a two-entry list or
     * in the last slot otherwise.
     */
    private void updateSpecialStatus(ArrayList<AllocateTaskStateInfo> statusList) {
        for (int i = 0; i < statusList.size(); i++) {
            AllocateTaskStateInfo statusInfo = statusList.get(i);
            // Both lines are set to base_color_fda500 on every pass, even for entries that match
            // no case.
            lineOne.setBackgroundResource(Colors.base_color_fda500);
            lineTwo.setBackgroundResource(Colors.base_color_fda500);
            switch (statusInfo.getStatus()) {
                case 1:
                    oneText.setText(statusInfo.getStatusStr());
                    oneIcon.setImageDrawable(getResources().getDrawable(DrawableIds.asset_status_finished));
                    break;

                case 2:
                    // An entry with status 2 makes lineTwo and lastLayout visible again,
                    // overriding any hiding that setStatusList did for a two-entry list.
                    lineTwo.setVisibility(VISIBLE);
                    lastLayout.setVisibility(VISIBLE);
                    twoText.setText(statusInfo.getStatusStr());
                    twoIcon.setImageDrawable(getResources().getDrawable(DrawableIds.asset_status_finished));
                    break;

                case 5://已取消
                    if (statusList.size() == 2) {//如果取消任务只有两条信息，取消显示在第二条
                        twoText.setText(statusInfo.getStatusStr());
                        twoIcon.setImageDrawable(getResources().getDrawable(DrawableIds.asset_status_cancel));
                    } else {
                        // For example, statuses 1, 2 and 5 fill the first slot, then the second,
                        // then put the cancel mark in the last slot.
                        lastText.setText(statusInfo.getStatusStr());
                        lineTwo.setBackgroundResource(Colors.base_color_fda500);
                        lastIcon.setImageDrawable(getResources().getDrawable(DrawableIds.asset_status_cancel));
                    }
                    break;
            }
        }
    }
}
