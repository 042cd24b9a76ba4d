/*
 * Shows one day's attendance for an employee: name, date, attendance group, clock records and a
 * clock button whose label and enabled state depend on the schedule type, on whether a clock
 * record exists, and on the location check result. ClockPresenter holds the selected date and the
 * current clock record and does the loading. The activity forwards clicks and lifecycle events to
 * it and gets the rendered data back through showClockInfoWithAddress. The view fields are
 * assigned by AttendanceHomeActivity_ViewBinding before any of these methods touch them. An
 * optional "date" intent extra is handed to the presenter in initData.
 */
package com.ixratia.module.workbench.entrance.attendance.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.attendance.clock.ClockPresenter;
import app.attendance.view.AddressCheckView;
import app.file.ListUtils;
import com.valtano.flyco.tablayout.ColorResources;
import app.resources3.DrawableIds;
import app.res.anim.Layout;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import app.toast.ToastUtils;

import com.sz.ucar.commonsdk.view.datepicker.CustomDatePicker;
import com.sz.ucar.commonsdk.view.datepicker.OnDatePickedListener;
import com.ixratia.module.workbench.entrance.attendance.mapi.GetClockInfoResponse;
import com.ixratia.module.workbench.entrance.attendance.mapi.JudgeAddressResultResponse;
import com.ixratia.module.workbench.entrance.attendance.widget.AttendanceInfoView;
import com.ixratia.module.workbench.entrance.audit.activity.FillCardApplyActivity;
import com.ixratia.module.workbench.entrance.employee.EmpListActivity;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.utils.DateTimeUtils;
import com.renbeto.component.base.utils.LocationPermissionUtil;
import com.renbeto.component.base.utils.TextViewUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Attendance home screen. The presenter loads the day's clock info and location check, and
 * showClockInfoWithAddress renders them.
 */
public class AttendanceHomeActivity extends BaseMvpHeaderFragmentActivity<ClockPresenter> implements AddressCheckView {

    /**
     * Reached through the debounced click listener set in the view binding. showNoClockState, the
     * no-location case and the out-of-range case without out-clock permission all disable the
     * button, so clicks in those states never get here.
     */
    public void onBtnClockClicked() {
        getPresenter().clockIn();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to the foreground, for example after the user comes back from app
        // settings or from the fill-card apply screen, so the screen is refreshed for the
        // presenter's current date.
        getPresenter().reloadClockInfo();
    }

    public void onTvClockRelocationClicked() {
        // The sub label's text selects the action. updateClockButton shows wb_attendance_open only
        // when there is no location result, so that case opens the app settings. The relocation
        // and view-range texts open the scope screen for the current record's time plan instead.
        // Without a clock record nothing happens.
        if (getString(StringIds.wb_attendance_open).equals(tvLocationSub.getText().toString())) {
            LocationPermissionUtil.openAppSettings(this);
        } else {
            GetClockInfoResponse.ClockInfoBean clockInfo = getPresenter().getClockInfo();
            if (clockInfo != null) {
                AttendanceScopeActivity.start(this, clockInfo.getTimePlanId());
            }
        }
    }

    public void onTvDateClicked() {
        CustomDatePicker picker = CustomDatePicker.create(getHostFragmentManager());
        picker.setTitle("");
        // The selectable range runs from three months before now up to now. For example, on the
        // 15th of the sixth month the earliest day is the 15th of the third month.
        Calendar minCalendar = Calendar.getInstance();
        minCalendar.add(Calendar.MONTH, -3);
        picker.setMinDate(minCalendar);
        picker.setMaxDate(Calendar.getInstance());
        // Preselects the presenter's current calendar, so reopening the picker starts on the day
        // already shown.
        picker.setSelectedDate(getPresenter().getCalendar());
        // Each column formats its value with its own pattern and steps by 1.
        picker.setTimeType(CustomDatePicker.TimeType.YEAR,
                new SimpleDateFormat("yyyy年", Locale.getDefault()), 1);
        picker.setTimeType(CustomDatePicker.TimeType.MONTH,
                new SimpleDateFormat("MM月", Locale.getDefault()), 1);
        picker.setTimeType(CustomDatePicker.TimeType.DAY,
                new SimpleDateFormat("dd日", Locale.getDefault()), 1);
        picker.show(ViewIds.home_layout, new OnDatePickedListener() {
            @Override
            public void onDateSelected(Calendar calendar, CustomDatePicker customDatePicker) {
                // The picked day is formatted and loaded. The result comes back through
                // showClockInfoWithAddress, which also updates tvDate from the presenter.
                getPresenter().loadClockInfo(DateTimeUtils.formatDate(calendar.getTimeInMillis()));
                customDatePicker.dismiss();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * A null date adds no extra. initData also ignores an empty string, so in both cases the
     * presenter keeps its own default date.
     */
    public static void start(Context context, String date) {
        Intent intent = new Intent(context, AttendanceHomeActivity.class);
        if (date != null) {
            intent.putExtra("date", date);
        }
        context.startActivity(intent);
    }

    /**
     * Package-private so the binding class in this package can assign these fields. They are null
     * after unbind.
     */
    AttendanceInfoView clockInfoView;
    TextView btnClock;
    TextView tvClockLocationInfo;
    TextView tvLocationSub;
    TextView tvName;
    TextView tvPlan;
    TextView tvPlanView;
    TextView tvDate;

    @Override
    public int getContentLayoutId() {
        return Layout.wb_attendance_home_activity;
    }

    @Override
    public void initData() {
        String date = getIntent().getStringExtra("date");
        if (!TextUtils.isEmpty(date)) {
            getPresenter().setDate(date);
        }
    }

    @Override
    public void initViews() {
        // Loading shows until showClockInfoWithAddress calls showContent. Retry reloads using the presenter's
        // current date.
        showLoading();
        // Retry reloads with whatever date the presenter currently holds, including one picked in
        // the date picker.
        getStateView().setOnRetryClickListener(() -> getPresenter().reloadClockInfo());
        clockInfoView.setCallback(new AttendanceInfoView.InfoActionCallback() {
            @Override
            public void onSubmit(GetClockInfoResponse.ClockInfoBean clockBean) {
                // Applies for a fill card for the single clock record, passed as a one-element id
                // array.
                FillCardApplyActivity.start(AttendanceHomeActivity.this, new long[]{clockBean.getClockId()});
            }

            @Override
            public void onUpdate(GetClockInfoResponse.ClockInfoBean clockBean) {
                // The update goes through the presenter, which owns the location and network work.
                getPresenter().updateClockWithLocation(clockBean);
            }
        });
    }

    @Override
    public ClockPresenter createPresenter() {
        return new ClockPresenter(this, this);
    }

    @Override
    public void showClockInfoWithAddress(GetClockInfoResponse bean, JudgeAddressResultResponse resultResponse) {
        // Replaces the loading state shown in initViews.
        showContent();
        showChangeClockActionButton(bean.getRoles());
        setTitle(bean.getEmpName());
        tvName.setText(bean.getEmpName());
        // Takes the date text from the presenter, so it follows the last picked date rather than
        // today.
        tvDate.setText(getPresenter().getDisplayDate());
        String overGroupName = bean.getGroupName();
        // A null or empty group name hides both the group label and its entry view. Otherwise the
        // click listener is set again on each render and replaces the previous one.
        if (TextUtils.isEmpty(overGroupName)) {
            tvPlan.setVisibility(View.GONE);
            tvPlanView.setVisibility(View.GONE);
        } else {
            tvPlan.setVisibility(View.VISIBLE);
            tvPlanView.setVisibility(View.VISIBLE);
            tvPlan.setText(getString(StringIds.wb_attendance_group_info, overGroupName));
            tvPlanView.setOnClickListener(v -> {
                Intent intent = new Intent(AttendanceHomeActivity.this, AttendanceRuleActivity.class);
                startActivity(intent);
            });
        }
        updateClockInfo(bean, resultResponse);
        // The exception message is toasted only after the screen is rendered, so the user sees the
        // data and the message together.
        if (!TextUtils.isEmpty(bean.getExceptionMsg())) {
            ToastUtils.showMessage(bean.getExceptionMsg());
        }
    }

    /**
     * Only TYPE_SHIFT shows clock records. Every other schedule type goes to showNoClockState.
     */
    private void updateClockInfo(GetClockInfoResponse bean, JudgeAddressResultResponse resultResponse) {
        // 排班类型为2时显示打卡信息
        if (bean.getScheduleType() == GetClockInfoResponse.TYPE_SHIFT) {
            clockInfoView.setVisibility(View.VISIBLE);
            clockInfoView.setInfoBean(bean);
            GetClockInfoResponse.ClockInfoBean clockBean = getPresenter().getClockInfo();
            if (clockBean != null) {
                // 有打卡记录，更新打卡相关按钮信息
                updateClockButton(bean, clockBean, resultResponse);
            } else {
                // 没有打卡记录，不显示打卡按钮
                hideClockButtons();
            }
        } else {
            // 无需打卡，按钮显示为不可点击的休息或无班次
            showNoClockState(bean);
        }
    }

    /**
     * Used for every schedule type other than TYPE_SHIFT. The button stays visible but disabled,
     * labelled rest for TYPE_REST and no-shift for anything else, and both location lines are
     * hidden.
     */
    private void showNoClockState(GetClockInfoResponse bean) {
        // 只显示考勤状态
        clockInfoView.setVisibility(View.GONE);
        if (bean.getScheduleType() == GetClockInfoResponse.TYPE_REST) {
            btnClock.setText(StringIds.wb_attendance_rest);
        } else {
            btnClock.setText(StringIds.wb_attendance_no_shift);
        }
        btnClock.setEnabled(false);
        btnClock.setVisibility(View.VISIBLE);
        tvClockLocationInfo.setVisibility(View.GONE);
        tvLocationSub.setVisibility(View.GONE);
    }

    /**
     * Used for a shift day with no current clock record. The clock button and both location lines
     * are hidden, while clockInfoView stays visible.
     */
    private void hideClockButtons() {
        btnClock.setVisibility(View.GONE);
        tvClockLocationInfo.setVisibility(View.GONE);
        tvLocationSub.setVisibility(View.GONE);
    }

    /**
     * Three outcomes. With no location result, the button is disabled and the sub label offers to
     * open settings. Inside the range, the button is enabled and labelled start or stop. Outside
     * the range, clocking is allowed as an out-clock only when the server allows it.
     */
    private void updateClockButton(GetClockInfoResponse serverBean, GetClockInfoResponse.ClockInfoBean clockBean,
                                   JudgeAddressResultResponse resultResponse) {
        // All three views are shown first because hideClockButtons or showNoClockState may have
        // hidden them on an earlier render.
        btnClock.setVisibility(View.VISIBLE);
        tvClockLocationInfo.setVisibility(View.VISIBLE);
        tvLocationSub.setVisibility(View.VISIBLE);
        if (resultResponse == null) {
            // 无定位按钮离线状态
            btnClock.setEnabled(false);
            btnClock.setText(StringIds.wb_attendance_can_not_clock);
            tvClockLocationInfo.setText(StringIds.wb_attendance_location_error);
            tvLocationSub.setText(StringIds.wb_attendance_open);
            TextViewUtils.setDrawable(tvClockLocationInfo, DrawableIds.wb_attendance_location_error_ic);
        } else {
            if (resultResponse.isResult()) {
                // 定位成功且在打卡范围内
                tvClockLocationInfo.setText(getString(StringIds.wb_attendance_location_success, resultResponse.getPlace()));
                tvLocationSub.setText(StringIds.wb_attendance_relocation);
                TextViewUtils.setDrawable(tvClockLocationInfo, DrawableIds.wb_attendance_location_success_ic);
                // A start clock is labelled start and any other value stop.
                if (clockBean.getClockType() == GetClockInfoResponse.ClockInfoBean.TYPE_START) {
                    btnClock.setText(StringIds.wb_attendance_start);
                } else {
                    btnClock.setText(StringIds.wb_attendance_stop);
                }
                btnClock.setEnabled(true);
            } else {
                tvClockLocationInfo.setText(StringIds.wb_attendance_not_address);
                tvLocationSub.setText(StringIds.wb_attendance_view_range);
                TextViewUtils.setDrawable(tvClockLocationInfo, DrawableIds.wb_attendance_location_error_ic);
                // The out-of-range decision comes from the day's response, not from the clock
                // record.
                if (serverBean.isAllowOutClock()) {
                    btnClock.setText(StringIds.wb_attendance_clock_out);
                    btnClock.setEnabled(true);
                } else {
                    btnClock.setText(StringIds.wb_attendance_can_not_clock);
                    btnClock.setEnabled(false);
                }
            }
        }
    }

    /**
     * Only the first role's code is checked. When it does not match, the header is left as it is,
     * so an action set by an earlier call stays in place.
     */
    private void showChangeClockActionButton(List<GetClockInfoResponse.RolesBean> roles) {
        // 指定角色可切换查看其他员工
        if (!ListUtils.isEmpty(roles)
                && "060003006002000003".equals(roles.get(0).getCode())) {
            header.setActionText(getString(StringIds.wb_attendance_change), getResources().getColor(ColorResources.color_333333));
            header.setActionListener(view -> EmpListActivity.start(AttendanceHomeActivity.this));
        }
    }

    @Override
    public void onPageCreated(Context context) {
    }
}
