/*
 * Shows one employee's schedule and clock record for a chosen day, using DailyClockPresenter to
 * load the data and showClockInfo to render it. The employee id and name come in through launch,
 * and the name also titles the page. A date label in the header opens a picker limited to the
 * current month up to today, and picking a day loads the record for that date. Asking to change a
 * record opens AttendanceChangeResultActivity, and onStart reloads so the record is refreshed on
 * return.
 */
package com.ixratia.module.workbench.entrance.attendance.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.res.anim.Layout;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import app.attendance.clock.DailyClockPresenter;
import app.attendance.view.ClockInfoView;
import app.toast.ToastUtils;

import com.sz.ucar.commonsdk.view.datepicker.CustomDatePicker;
import com.sz.ucar.commonsdk.view.datepicker.OnDateSelectListener;
import com.ixratia.module.workbench.entrance.attendance.mapi.GetClockInfoResponse;
import com.ixratia.module.workbench.entrance.attendance.widget.AttendanceInfoView;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.utils.DateTimeUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 员工排班页面
 */
public class AttendanceEmpActivity extends BaseMvpHeaderFragmentActivity<DailyClockPresenter>
		implements ClockInfoView {
	
	private static final String EXTRA_ID = "id";
	private static final String EXTRA_NAME = "name";
	private TextView dateView;
	AttendanceInfoView clockInfoView;
	TextView btnClock;

	public static void launch(Activity context, long id, String name) {
		Intent intent = new Intent(context, AttendanceEmpActivity.class);
		intent.putExtra(EXTRA_ID, id);
		intent.putExtra(EXTRA_NAME, name);
		context.startActivity(intent);
	}

	@Override
	public void initData() {
		// An absent id extra gives -1.
		long id = getIntent().getLongExtra(EXTRA_ID, -1);
		getPresenter().setEmpId(id);
	}
	
	@Override
	public int getContentLayoutId() {
		return Layout.wb_attendance_emp_activity;
	}

	@Override
	public void initViews() {
		showContent();
		// Retry from the state view goes through reloadClockInfo, the same call that onStart
		// makes.
		getStateView().setOnRetryClickListener(() -> getPresenter().reloadClockInfo());
		setTitle(getIntent().getStringExtra(EXTRA_NAME));
		// 添加日期选择器
		View view = LayoutInflater.from(this).inflate(Layout.wb_attendance_date_layout, null, false);
		dateView = view.findViewById(ViewIds.tv_date);
		dateView.setOnClickListener(v -> showDatePicker());
		header.setActionCustomView(view);
		dateView.setVisibility(View.INVISIBLE);
		clockInfoView.setCallback(new AttendanceInfoView.InfoActionCallback() {
			@Override
			public void onChange(GetClockInfoResponse.ClockInfoBean clockInfo) {
				AttendanceChangeResultActivity.launch(AttendanceEmpActivity.this, getPresenter().getEmpId(),
						clockInfo, getPresenter().getDisplayDate(), getIntent().getStringExtra(EXTRA_NAME));
			}
		});
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Reloading on every start, not once in initViews, refreshes the record after returning
		// from the change page.
		getPresenter().reloadClockInfo();
	}

	@Override
	public DailyClockPresenter createPresenter() {
		return new DailyClockPresenter(this, this);
	}

	@Override
	public void showClockInfo(GetClockInfoResponse response) {
		hideLoading();
		dateView.setVisibility(View.VISIBLE);
		// The label becomes visible only once data arrives, and it shows the presenter's display
		// date.
		dateView.setText(getPresenter().getDisplayDate());
		// A shift shows clock details, a rest day the rest label, and any other value the
		// no-shift label.
		if (response.getScheduleType() == GetClockInfoResponse.TYPE_SHIFT) {
			clockInfoView.setVisibility(View.VISIBLE);
			clockInfoView.setInfoBean(response);
			btnClock.setVisibility(View.GONE);
		} else {
			clockInfoView.setVisibility(View.GONE);
			btnClock.setVisibility(View.VISIBLE);
			if (response.getScheduleType() == GetClockInfoResponse.TYPE_REST) {
				btnClock.setText(StringIds.wb_attendance_rest);
			} else {
				btnClock.setText(StringIds.wb_attendance_no_shift);
			}
		}
		// The toast appears only for a non-empty exceptionMsg; a null or empty string shows
		// nothing.
		if (!TextUtils.isEmpty(response.getExceptionMsg())) {
			ToastUtils.showMessage(response.getExceptionMsg());
		}
	}

	public void showDatePicker() {
		CustomDatePicker customDatePicker = CustomDatePicker.create(getSupportFragmentManager());
		customDatePicker.setTitle("");
		// The earliest date is day 1 of the current month and the latest is now. If today is the
		// 17th, days 1 to 17 can be chosen.
		Calendar minCalendar = Calendar.getInstance();
		minCalendar.set(Calendar.DAY_OF_MONTH, 1);
		customDatePicker.setMinDate(minCalendar);
		customDatePicker.setMaxDate(Calendar.getInstance());
		customDatePicker.setSelectedDate(getPresenter().getCalendar());
		customDatePicker.setTimeType(CustomDatePicker.TimeType.YEAR, new SimpleDateFormat("yyyy年", Locale.getDefault()), 1);
		customDatePicker.setTimeType(CustomDatePicker.TimeType.MONTH, new SimpleDateFormat("MM月", Locale.getDefault()), 1);
		customDatePicker.setTimeType(CustomDatePicker.TimeType.DAY, new SimpleDateFormat("dd日", Locale.getDefault()), 1);
		customDatePicker.show(ViewIds.home_layout, new OnDateSelectListener() {
			@Override
			public void onDateSelected(Calendar calendar, CustomDatePicker customDatePicker) {
				// The chosen day is formatted with DateTimeUtils.formatDate before loading, and
				// then the picker is dismissed.
				getPresenter().loadClockInfo(DateTimeUtils.formatDate(calendar.getTimeInMillis()));
				customDatePicker.dismiss();
			}

			@Override
			public void onCancel() {

			}
		});
	}

	@Override
	public void onPageCreated(Context context) {

	}
}
