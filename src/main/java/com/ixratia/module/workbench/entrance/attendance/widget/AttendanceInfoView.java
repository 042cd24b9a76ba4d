/*
 * Shows one day's attendance as an optional schedule line plus start and stop clock sections,
 * filled from a GetClockInfoResponse. The constructors inflate the layout into this view and bind
 * its children. setInfoBean then picks a layout from the number of clock records and sends each
 * record to the start or stop section. A clocked section shows its time, place and result badge,
 * and each of its three action controls appears only when the record's roles hold a matching code.
 * Clicks go to the InfoActionCallback held at click time, together with that section's record.
 */
package com.ixratia.module.workbench.entrance.attendance.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.anim.Colors;
import app.resources3.DrawableIds;
import app.res.anim.Layout;
import app.resources3.StringIds;

import butterknife.ButterKnife;

import com.ixratia.module.workbench.entrance.attendance.mapi.GetClockInfoResponse;

import java.util.List;

public class AttendanceInfoView extends FrameLayout {

    /**
     * These package-private view fields are filled by AttendanceInfoView_ViewBinding during
     * initViews and set back to null by its unbind.
     */
    TextView tvScheduleInfo;
    View viewLine;
    View timeLineTop;
    View timeLine;
    View timeLineBottom;
    TextView tvStartTime;
    LinearLayout startTitle;
    TextView tvStartAddress;
    TextView tvStartState;
    TextView tvStartUpdate;
    TextView tvStartSubmit;
    TextView tvStopTime;
    LinearLayout stopTitle;
    LinearLayout infoLayout;
    TextView tvStopAddress;
    TextView tvStopState;
    TextView tvStopUpdate;
    TextView tvStopSubmit;
    Button btnStartChange;
    Button btnStopChange;
    LinearLayout layoutStartAddress;
    LinearLayout layoutStopAddress;
    /**
     * Stored by setInfoBean and read only by the refresh that call starts.
     */
    private GetClockInfoResponse clockInfoResponse;
    /**
     * May be null; the click lambdas read this field when clicked, not when bound, so a callback
     * set after setInfoBean still receives the events.
     */
    private InfoActionCallback callback;

    /**
     * Every constructor ends in initViews, so the child views are bound whichever path creates the
     * view.
     */
    public AttendanceInfoView(Context context) {
        super(context);
        initViews();
    }

    public AttendanceInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public AttendanceInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, inflate returns this view itself, and the layout's children
        // become children of this FrameLayout.
        View v = inflater.inflate(Layout.wb_attendance_info_widget, this, true);
        // Binding the returned root binds this view; a layout that lacks any bound id fails here.
        ButterKnife.bind(v);
    }

    public void setCallback(InfoActionCallback callback) {
        this.callback = callback;
    }

    /**
     * A null response is stored but leaves the current views as they are, with no reset.
     */
    public void setInfoBean(GetClockInfoResponse clockInfoResponse) {
        this.clockInfoResponse = clockInfoResponse;
        if (this.clockInfoResponse != null) {
            updateScheduleAndClocks();
        }
    }

    private void updateScheduleAndClocks() {
        // The schedule line hides when its text is null or empty, and the divider viewLine hides
        // with it; showing the schedule does not show viewLine, which the record branches below
        // set.
        if (TextUtils.isEmpty(clockInfoResponse.getScheduleInfo())) {
            tvScheduleInfo.setVisibility(GONE);
            viewLine.setVisibility(GONE);
        } else {
            tvScheduleInfo.setVisibility(VISIBLE);
            tvScheduleInfo.setText(getContext().getString(StringIds.wb_attendance_schedule_info, clockInfoResponse.getScheduleInfo()));
        }
        List<GetClockInfoResponse.ClockInfoBean> clockInfoBeans = clockInfoResponse.getClockInfos();
        if (clockInfoBeans == null || clockInfoBeans.isEmpty()) {
            // 没有打卡
            viewLine.setVisibility(GONE);
            // Passing true hides both section titles as well as their details.
            resetStartSection(true);
            resetStopSection(true);
            hideTimeLine();
        } else if (clockInfoBeans.size() == 1) {
            // 开始打卡
            viewLine.setVisibility(VISIBLE);
            startTitle.setVisibility(VISIBLE);
            resetStopSection(true);
            hideTimeLine();
            // With one record, it fills the start section whatever its clock type, while the stop
            // section and its title stay hidden.
            updateStartInfo(clockInfoBeans.get(0));
        } else {
            // 开始打卡和结束打卡
            viewLine.setVisibility(VISIBLE);
            startTitle.setVisibility(VISIBLE);
            stopTitle.setVisibility(VISIBLE);
            showTimeLine();
            // A start record goes to start and any other type goes to stop. If two records share a
            // side, the later one overwrites the earlier in the same views.
            for (GetClockInfoResponse.ClockInfoBean clockInfoBean : clockInfoBeans) {
                if (clockInfoBean.getClockType() == GetClockInfoResponse.ClockInfoBean.TYPE_START) {
                    updateStartInfo(clockInfoBean);
                } else {
                    updateStopInfo(clockInfoBean);
                }
            }
        }
    }

    private void updateStartInfo(GetClockInfoResponse.ClockInfoBean bean) {
        // An unclocked record goes through resetStartSection(false), which keeps the title visible
        // but hides every detail and action.
        if (bean.isClocked()) {
            // Example: a clocked record with an empty time and an empty place shows only the
            // result badge and the permitted actions.
            if (TextUtils.isEmpty(bean.getClockTime())) {
                tvStartTime.setVisibility(GONE);
            } else {
                tvStartTime.setVisibility(VISIBLE);
                tvStartTime.setText(getContext().getString(StringIds.wb_attendance_start_time, bean.getClockTime()));
            }

            if (TextUtils.isEmpty(bean.getClockPlace())) {
                layoutStartAddress.setVisibility(GONE);
            } else {
                layoutStartAddress.setVisibility(VISIBLE);
                tvStartAddress.setText(bean.getClockPlace());
            }

            tvStartState.setVisibility(VISIBLE);
            setStateText(tvStartState, bean.getClockResult());

            // Rebinding the controls here makes each click report the record last shown in the
            // start section.
            updateStartButton(bean);

        } else {
            // 未打卡
            resetStartSection(false);
        }

    }

    private void updateStartButton(GetClockInfoResponse.ClockInfoBean startBean) {
        // Each control is visible only when the record's roles list holds its exact code; the stop
        // side uses the same three codes.
        applyPermission(tvStartSubmit, "060003006002000002", startBean.getRoles());
        applyPermission(tvStartUpdate, "060003006002000001", startBean.getRoles());
        applyPermission(btnStartChange, "060003006002000003", startBean.getRoles());

        // Each refresh replaces these listeners, so the bean captured here is the one from the
        // latest update.
        tvStartSubmit.setOnClickListener(v -> {
            if (callback != null) {
                callback.onSubmit(startBean);
            }
        });
        tvStartUpdate.setOnClickListener(v -> {
            if (callback != null) {
                callback.onUpdate(startBean);
            }
        });
        btnStartChange.setOnClickListener(v -> {
            if (callback != null) {
                callback.onChange(startBean);
            }
        });
    }

    /**
     * Works like updateStartInfo, but on the stop-side views and with the stop time format string.
     */
    private void updateStopInfo(GetClockInfoResponse.ClockInfoBean bean) {
        if (bean.isClocked()) {
            if (TextUtils.isEmpty(bean.getClockTime())) {
                tvStopTime.setVisibility(GONE);
            } else {
                tvStopTime.setVisibility(VISIBLE);
                tvStopTime.setText(getContext().getString(StringIds.wb_attendance_stop_time, bean.getClockTime()));
            }

            if (TextUtils.isEmpty(bean.getClockPlace())) {
                layoutStopAddress.setVisibility(GONE);
            } else {
                layoutStopAddress.setVisibility(VISIBLE);
                tvStopAddress.setText(bean.getClockPlace());
            }

            tvStopState.setVisibility(VISIBLE);
            setStateText(tvStopState, bean.getClockResult());

            updateStopButton(bean);

        } else {
            // 未打卡
            resetStopSection(false);
        }

    }

    /**
     * Same three codes and callbacks as updateStartButton, bound to the stop-side controls and the
     * stop bean.
     */
    private void updateStopButton(GetClockInfoResponse.ClockInfoBean stopBean) {
        applyPermission(tvStopSubmit, "060003006002000002", stopBean.getRoles());
        applyPermission(tvStopUpdate, "060003006002000001", stopBean.getRoles());
        applyPermission(btnStopChange, "060003006002000003", stopBean.getRoles());

        tvStopSubmit.setOnClickListener(v -> {
            if (callback != null) {
                callback.onSubmit(stopBean);
            }
        });
        tvStopUpdate.setOnClickListener(v -> {
            if (callback != null) {
                callback.onUpdate(stopBean);
            }
        });
        btnStopChange.setOnClickListener(v -> {
            if (callback != null) {
                callback.onChange(stopBean);
            }
        });
    }

    /**
     * Scans the list for an exact, case-sensitive match of the code and stops at the first one; an
     * empty roles list hides the view.
     */
    private void applyPermission(View v, String permission, List<GetClockInfoResponse.RolesBean> rolesBeans) {
        boolean hasPermission = false;
        for (GetClockInfoResponse.RolesBean bean : rolesBeans) {
            if (permission.equals(bean.getCode())) {
                hasPermission = true;
                break;
            }
        }

        if (hasPermission) {
            v.setVisibility(VISIBLE);
        } else {
            v.setVisibility(GONE);
        }
    }

    /**
     * true also hides the title; false keeps it visible, so a section whose record is unclocked
     * still shows its heading. Text and listeners set earlier stay on the hidden views.
     */
    private void resetStartSection(boolean isHideTitle) {
        startTitle.setVisibility(isHideTitle ? GONE : VISIBLE);
        tvStartTime.setVisibility(GONE);
        tvStartState.setVisibility(GONE);
        tvStartSubmit.setVisibility(GONE);
        tvStartUpdate.setVisibility(GONE);
        btnStartChange.setVisibility(GONE);
        layoutStartAddress.setVisibility(GONE);
    }

    private void resetStopSection(boolean isHideTitle) {
        stopTitle.setVisibility(isHideTitle ? GONE : VISIBLE);
        tvStopTime.setVisibility(GONE);
        tvStopState.setVisibility(GONE);
        tvStopSubmit.setVisibility(GONE);
        tvStopUpdate.setVisibility(GONE);
        btnStopChange.setVisibility(GONE);
        layoutStopAddress.setVisibility(GONE);
    }

    /**
     * Used only when two or more records exist; the zero-record and one-record paths call
     * hideTimeLine.
     */
    private void showTimeLine() {
        timeLineTop.setVisibility(VISIBLE);
        timeLine.setVisibility(VISIBLE);
    }

    private void hideTimeLine() {
        timeLineTop.setVisibility(GONE);
        timeLine.setVisibility(GONE);
    }

    /**
     * Maps a clock result code to a label, a badge drawable and a text colour.
     * STATE_NORMAL_BY_ADMIN and any code not listed use the 5C7DF6 drawable and colour, and every
     * other listed state uses the F56C6C pair. Example: STATE_LEAVE_EARLY gives
     * wb_attendance_state_4 with the F56C6C pair.
     */
    private void setStateText(TextView view, int state) {
        switch (state) {
            case GetClockInfoResponse.ClockInfoBean.STATE_LATE:
                view.setText(StringIds.wb_attendance_state_1);
                view.setBackgroundResource(DrawableIds.biz_shape_circle_transparent_1af56c6c);
                view.setTextColor(getResources().getColor(Colors.base_color_F56C6C));
                break;
            case GetClockInfoResponse.ClockInfoBean.STATE_SERIOUSLY_LATE:
                view.setText(StringIds.wb_attendance_state_2);
                view.setBackgroundResource(DrawableIds.biz_shape_circle_transparent_1af56c6c);
                view.setTextColor(getResources().getColor(Colors.base_color_F56C6C));
                break;
            case GetClockInfoResponse.ClockInfoBean.STATE_LATE_FOR_WORK:
                view.setText(StringIds.wb_attendance_state_3);
                view.setBackgroundResource(DrawableIds.biz_shape_circle_transparent_1af56c6c);
                view.setTextColor(getResources().getColor(Colors.base_color_F56C6C));
                break;
            case GetClockInfoResponse.ClockInfoBean.STATE_LEAVE_EARLY:
                view.setText(StringIds.wb_attendance_state_4);
                view.setBackgroundResource(DrawableIds.biz_shape_circle_transparent_1af56c6c);
                view.setTextColor(getResources().getColor(Colors.base_color_F56C6C));
                break;
            case GetClockInfoResponse.ClockInfoBean.STATE_MISSING_CLOCK:
                view.setText(StringIds.wb_attendance_state_5);
                view.setBackgroundResource(DrawableIds.biz_shape_circle_transparent_1af56c6c);
                view.setTextColor(getResources().getColor(Colors.base_color_F56C6C));
                break;
            case GetClockInfoResponse.ClockInfoBean.STATE_NORMAL_BY_ADMIN:
                view.setText(StringIds.wb_attendance_state_6);
                view.setBackgroundResource(DrawableIds.biz_shape_circle_transparent_1a5c7df6);
                view.setTextColor(getResources().getColor(Colors.base_color_5C7DF6));
                break;
            case GetClockInfoResponse.ClockInfoBean.STATE_LATE_BY_ADMIN:
                view.setText(StringIds.wb_attendance_state_7);
                view.setBackgroundResource(DrawableIds.biz_shape_circle_transparent_1af56c6c);
                view.setTextColor(getResources().getColor(Colors.base_color_F56C6C));
                break;
            case GetClockInfoResponse.ClockInfoBean.STATE_LEAVE_EARLY_BY_ADMIN:
                view.setText(StringIds.wb_attendance_state_8);
                view.setBackgroundResource(DrawableIds.biz_shape_circle_transparent_1af56c6c);
                view.setTextColor(getResources().getColor(Colors.base_color_F56C6C));
                break;
            case GetClockInfoResponse.ClockInfoBean.STATE_MISSING_CLOCK_BY_ADMIN:
                view.setText(StringIds.wb_attendance_state_9);
                view.setBackgroundResource(DrawableIds.biz_shape_circle_transparent_1af56c6c);
                view.setTextColor(getResources().getColor(Colors.base_color_F56C6C));
                break;
            // Codes that match no case above fall back to label wb_attendance_state_0.
            default:
                view.setText(StringIds.wb_attendance_state_0);
                view.setBackgroundResource(DrawableIds.biz_shape_circle_transparent_1a5c7df6);
                view.setTextColor(getResources().getColor(Colors.base_color_5C7DF6));
                break;
        }
    }

    /**
     * A class with empty default methods, so callers override only the actions they handle; each
     * method gets the record of the section whose control was clicked.
     */
    public static class InfoActionCallback {

        public void onSubmit(GetClockInfoResponse.ClockInfoBean infoBean) {

        }

        public void onUpdate(GetClockInfoResponse.ClockInfoBean infoBean) {

        }

        public void onChange(GetClockInfoResponse.ClockInfoBean infoBean) {

        }

    }
}
