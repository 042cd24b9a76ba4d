/*
 * Shows a work order's status trail in one of two layouts inflated into this LinearLayout. The
 * normal trail is rebuilt from the list, with numbered step icons joined by coloured lines; the
 * special trail has fixed slots for two or three entries. updateStatus picks the normal trail when
 * the list size equals normalSize and the special one otherwise, hiding the other layout. Status
 * values are compared against codes stored by setStatusCodes, so that call should come before
 * updateStatus; until then each code is 0. The normal layout's fixed views are bound through
 * TaskStatusView_ViewBinding, while the special layout's views are looked up by id.
 */
package com.ixratia.module.asset.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renbeto.component.R;
import com.ixratia.module.asset.commonbusiness.model.TaskStateInfo;

import java.util.ArrayList;

/**
 * 资产工单状态展示控件
 */

public class TaskStatusView extends LinearLayout {

    /**
     * This field and the other bound fields below are package-private so
     * TaskStatusView_ViewBinding can assign them from the normal layout.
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

    /**
     * Child 0, rebuilt from scratch by buildNormalStatus each time the normal trail is shown.
     */
    private LinearLayout normalLayout;

    /**
     * Child 1, holding up to three fixed slots that updateSpecialStatus fills.
     */
    private LinearLayout specialLayout;

    private View lastLayout;

    private View lineOne;

    private View lineTwo;

    private ImageView oneIcon;

    private TextView oneText;

    private ImageView twoIcon;

    private TextView twoText;

    private ImageView lastIcon;

    private TextView lastText;

    private Unbinder unbinder;

    /**
     * These codes are compared with TaskStateInfo.getStatus() and stay 0 until setStatusCodes
     * runs.
     */
    private int finishedStatus;     // 已完成
    private int handlingStatus;     // 处理中
    private int cancelStatus;       // 已取消


    public TaskStatusView(Context context) {
        super(context);
        initViews();
    }

    public TaskStatusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public TaskStatusView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.asset_layout_task_status, this, true);
        LayoutInflater.from(getContext()).inflate(R.layout.asset_layout_task_special_status, this, true);
        // Relies on the inflation order above: the normal layout is child 0 and the special layout
        // is child 1.
        normalLayout = (LinearLayout) getChildAt(0);
        specialLayout = (LinearLayout) getChildAt(1);
        unbinder = ButterKnife.bind(this, normalLayout);
        lastLayout = specialLayout.findViewById(R.id.status_sp_last_layout);
        lineOne = specialLayout.findViewById(R.id.status_sp_line_one);
        lineTwo = specialLayout.findViewById(R.id.status_sp_line_two);
        oneIcon = specialLayout.findViewById(R.id.status_sp_one_icon);
        oneText = specialLayout.findViewById(R.id.status_sp_one_text);
        twoIcon = specialLayout.findViewById(R.id.status_sp_two_icon);
        twoText = specialLayout.findViewById(R.id.status_sp_two_text);
        lastIcon = specialLayout.findViewById(R.id.status_sp_last_icon);
        lastText = specialLayout.findViewById(R.id.status_sp_last_text);
        // The special trail starts hidden, so the normal one shows until updateStatus switches
        // them.
        specialLayout.setVisibility(View.GONE);
    }

    /**
     * 是否显示常规状态展示
     */
    private void setTaskStatusVisible(boolean isVisible) {
        if (isVisible) {
            normalLayout.setVisibility(View.VISIBLE);
            specialLayout.setVisibility(View.GONE);
        } else {
            normalLayout.setVisibility(View.GONE);
            specialLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the finished, handling and cancel codes are kept; the other two parameters are not
     * stored.
     */
    public void setStatusCodes(int finishedCode, int handingCode, int notDispathCode, int unHandlingCode, int cancelCode) {
        this.finishedStatus = finishedCode;
        this.handlingStatus = handingCode;
        this.cancelStatus = cancelCode;
    }

    /**
     * 更新状态展示
     */
    public void updateStatus(ArrayList<TaskStateInfo> stateInfos, int workStatus, int normalSize) {
        // A null list leaves whatever was shown before untouched.
        if (stateInfos == null) {
            return;
        }
        int justifySize = stateInfos.size();
        if (justifySize == normalSize) {
            // 正常状态
            setTaskStatusVisible(true);
            buildNormalStatus(stateInfos, workStatus);
        } else {
            // 异常状态
            setTaskStatusVisible(false);
            // A two-entry special trail hides the third slot and its connecting line, and any
            // other size shows them; updateSpecialStatus may show them again for a handling entry.
            if (justifySize == 2) {
                lastLayout.setVisibility(GONE);
                lineTwo.setVisibility(GONE);
            } else {
                lastLayout.setVisibility(VISIBLE);
                lineTwo.setVisibility(VISIBLE);
            }
            updateSpecialStatus(stateInfos);
        }
    }

    /**
     * 构建正常轨迹
     */
    private void buildNormalStatus(ArrayList<TaskStateInfo> statusList, int status) {
        // Clearing first lets repeated updates replace the old trail instead of appending to it.
        normalLayout.removeAllViews();
        LayoutParams textParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.gravity = Gravity.CENTER_VERTICAL;
        LayoutParams lineParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lineParams.gravity = Gravity.TOP;
        // The dimension is truncated to whole pixels and pushes each line down from the top of the
        // row.
        lineParams.topMargin = new Float(getResources().getDimension(R.dimen.dd_dimen_50px)).intValue();
        for (int i = 0; i < statusList.size(); i++) {
            TextView statusItem = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.asset_task_status_view, null);
            TaskStateInfo stateInfo = statusList.get(i);
            statusItem.setText(stateInfo.getStatusStr());
            ImageView lineImg = null;
            // Every item after the first gets a line placed before it, so lines only sit between
            // neighbouring items.
            if (i > 0) {
                // 设置线
                lineImg = new ImageView(getContext());
            }
            // Cancel takes priority: a cancelled entry gets the cancel icon and a grey line
            // whatever its state.
            if (stateInfo.getStatus() == cancelStatus) {
                setTextDrawable(statusItem, getResources().getDrawable(R.drawable.asset_status_cancel));
                if (lineImg != null) {
                    lineImg.setImageResource(R.drawable.asset_shape_line_grey);
                }
            } else {
                // A DONE step gets the yellow line and finished icon.
                if (stateInfo.getState() == TaskStateInfo.DONE) {
                    if (lineImg != null) {
                        lineImg.setImageResource(R.drawable.asset_shape_line_yellow);
                    }
                    setTextDrawable(statusItem, getResources().getDrawable(R.drawable.asset_status_finished));
                } else {
                    // Among entries that are not DONE, the one matching workStatus is drawn as the
                    // current step with a yellow line leading in, and the rest as pending with
                    // grey lines. Example: with four entries where the first two are DONE and the
                    // third matches workStatus, the icons are finished, finished, step 3 handling
                    // and step 4 undone, and the lines are yellow, yellow and grey.
                    if (stateInfo.getStatus() == status) {
                        if (lineImg != null) {
                            lineImg.setImageResource(R.drawable.asset_shape_line_yellow);
                        }
                        setTextDrawable(statusItem, getStepDrawable(i + 1, true));
                    } else {
                        if (lineImg != null) {
                            lineImg.setImageResource(R.drawable.asset_shape_line_grey);
                        }
                        setTextDrawable(statusItem, getStepDrawable(i + 1, false));
                    }
                }
            }
            if (lineImg != null) {
                normalLayout.addView(lineImg, lineParams);
            }
            // Adding the line before the text keeps each row's order as line, then item.
            normalLayout.addView(statusItem, textParams);
        }


    }

    private void setTextDrawable(TextView textView, Drawable drawable) {
        // Puts the drawable above the text at its intrinsic size.
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }

    /**
     * Maps a 1-based step position to its icon. Steps 1 and 4 return the same drawable whatever
     * isHandling is, and any other step returns null, which leaves the item without a top icon.
     */
    Drawable getStepDrawable(int step, boolean isHandling) {
        Drawable drawable = null;
        switch (step) {
            case 1:
                drawable = getResources().getDrawable(R.drawable.asset_status_one_finished);
                break;
            case 2:
                if (isHandling) {
                    drawable = getResources().getDrawable(R.drawable.asset_status_two_finished);
                } else {
                    drawable = getResources().getDrawable(R.drawable.asset_status_two_undone);
                }
                break;
            case 3:
                if (isHandling) {
                    drawable = getResources().getDrawable(R.drawable.asset_status_three_finished);
                } else {
                    drawable = getResources().getDrawable(R.drawable.asset_status_three_undone);
                }
                break;
            case 4:
                drawable = getResources().getDrawable(R.drawable.asset_status_four_undone);
                break;
            default:
                break;
        }
        return drawable;
    }

    private void updateSpecialStatus(ArrayList<TaskStateInfo> statusList) {
        // Each entry lands in a slot by its status code: finished fills slot one, and handling
        // fills slot two and shows the last slot and second line. Cancel fills slot two when there
        // are two entries and the last slot otherwise. Entries with other codes are skipped, and a
        // later entry overwrites an earlier one in the same slot.
        for (int i = 0; i < statusList.size(); i++) {
            TaskStateInfo stateInfo = statusList.get(i);
            // Both lines are recoloured on every pass, so they take the colour even when no entry
            // matches.
            lineOne.setBackgroundResource(R.color.base_color_fda500);
            lineTwo.setBackgroundResource(R.color.base_color_fda500);
            if (stateInfo.getStatus() == finishedStatus) {
                oneText.setText(stateInfo.getStatusStr());
                oneIcon.setImageDrawable(getResources().getDrawable(R.drawable.asset_status_finished));
            } else if (stateInfo.getStatus() == handlingStatus) {
                lineTwo.setVisibility(VISIBLE);
                lastLayout.setVisibility(VISIBLE);
                twoText.setText(stateInfo.getStatusStr());
                twoIcon.setImageDrawable(getResources().getDrawable(R.drawable.asset_status_finished));
            } else if (stateInfo.getStatus() == cancelStatus) {
                if (statusList.size() == 2) {
                    twoText.setText(stateInfo.getStatusStr());
                    twoIcon.setImageDrawable(getResources().getDrawable(R.drawable.asset_status_cancel));
                } else {
                    lastText.setText(stateInfo.getStatusStr());
                    statusLineThree.setBackgroundResource(R.color.base_color_fda500);
                    lastIcon.setImageDrawable(getResources().getDrawable(R.drawable.asset_status_cancel));
                }
            }


        }
    }
}
