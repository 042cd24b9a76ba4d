/*
 * Lets an administrator correct one employee's clock record. launch packs the record, date, name
 * and employee id into the intent, initData copies them into the ClockUpdatePresenter, and
 * initViews builds a three-way status choice from that record. Tapping a status restyles the
 * buttons and stores the matching admin result code in the presenter, and the late-time row opens
 * a minute picker whose choice also goes to the presenter. The commit button sends the trimmed
 * remark and uploaded image URLs through submitClockUpdate, and showLoading closes the page.
 */
package com.ixratia.module.workbench.entrance.attendance.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.resources3.AnimResources;
import com.valtano.flyco.tablayout.ColorResources;
import app.resources3.DrawableIds;
import app.res.anim.Layout;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import app.attendance.clock.ClockUpdatePresenter;
import app.attendance.view.ClockStatusView;

import com.sz.ucar.library.uploadimage.UploadImageView;
import com.ixratia.module.workbench.entrance.attendance.mapi.GetClockInfoResponse;
import com.ixratia.module.workbench.entrance.attendance.widget.MinutePickerFragment;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;

/**
 * 校正结果页面。
 */
public class AttendanceChangeResultActivity extends BaseMvpHeaderFragmentActivity<ClockUpdatePresenter>
		implements ClockStatusView {

	/**
	 * Intent extra keys shared by launch and initData; both sides must use the same constant for
	 * each value.
	 */
	private static final String EXTRA_INFO = "data";
	private static final String EXTRA_DATE = "date";
	private static final String EXTRA_ID = "id";
	private static final String EXTRA_EMPLOYEE = "employee";

	TextView tvName;
	TextView tvDate;
	TextView tvClockInfo;
	TextView tvStateNormal;
	TextView tvStateMiss;
	TextView tvStateLate;
	TextView tvLateTime;
	TextView tvLateTitle;
	LinearLayout layoutLate;
	View lineLate;
	EditText edtRemark;
	UploadImageView uploadImageView;
	Button btnCommit;

	/**
	 * 跳转到结果页面
	 */
	public static void launch(Context context, Long employeeId, GetClockInfoResponse.ClockInfoBean clockInfo,
			String date, String name) {
		Intent intent = new Intent(context, AttendanceChangeResultActivity.class);
		intent.putExtra(EXTRA_INFO, clockInfo);
		intent.putExtra(EXTRA_DATE, date);
		intent.putExtra(EXTRA_EMPLOYEE, name);
		intent.putExtra(EXTRA_ID, employeeId);
		context.startActivity(intent);
	}

	@Override
	public void initData() {
		// The clock record travels as a Serializable extra and is cast back to ClockInfoBean here.
		GetClockInfoResponse.ClockInfoBean clockInfoBean = (GetClockInfoResponse.ClockInfoBean) getIntent().getSerializableExtra(EXTRA_INFO);
		getPresenter().setClockInfo(clockInfoBean);
		// The date extra is kept in the presenter's remark slot, and initViews reads it back with
		// getRemark for tvDate.
		getPresenter().setRemark(getIntent().getStringExtra(EXTRA_DATE));
		// An absent id extra gives -1.
		getPresenter().setEmpId(getIntent().getLongExtra(EXTRA_ID, -1));
	}

	@Override
	public int getContentLayoutId() {
		return Layout.wb_attendance_change_result_activity;
	}

	@Override
	public void initViews() {
		setTitle(StringIds.wb_attendance_change_result);
		// Reads back the record that initData stored in the presenter; every label and handler
		// below uses this one instance.
		final GetClockInfoResponse.ClockInfoBean infoBean = getPresenter().getClockInfo();
		uploadImageView.initWithActivity(this);
		uploadImageView.setSupportGallery(true);
        // Gallery picking is allowed as well, up to three images, which getUploadImageUrlList
        // later reports on commit.
        uploadImageView.setMaxImageCount(3);
		tvName.setText(getIntent().getStringExtra(EXTRA_EMPLOYEE));
		tvDate.setText(getPresenter().getRemark());
		tvClockInfo.setText(infoBean.getClockDesc());

		// 第三个状态：clockType 为 0 时为迟到，否则为早退
		if (infoBean.getClockType() == GetClockInfoResponse.ClockInfoBean.TYPE_START) {
			tvStateLate.setText(StringIds.wb_attendance_state_1);
			tvLateTitle.setText(StringIds.wb_attendance_change_result_late);
		} else {
			tvStateLate.setText(StringIds.wb_attendance_state_4);
			tvLateTitle.setText(StringIds.wb_attendance_change_result_early);
		}

		// 以下为出勤状态的展示
		int clockResult = infoBean.getClockResult();
		if (clockResult == GetClockInfoResponse.ClockInfoBean.STATE_LATE || clockResult == GetClockInfoResponse.ClockInfoBean.STATE_LEAVE_EARLY) {
			tvStateLate.setVisibility(View.GONE);
		} else if (clockResult == GetClockInfoResponse.ClockInfoBean.STATE_MISSING_CLOCK) {
			tvStateMiss.setVisibility(View.GONE);
		}

		// Each handler restyles all three buttons so exactly one looks selected.
		tvStateNormal.setOnClickListener(v -> {
			tvStateNormal.setBackgroundResource(DrawableIds.base_common_button_normal);
			tvStateMiss.setBackgroundResource(DrawableIds.base_common_button_white_normal);
			tvStateLate.setBackgroundResource(DrawableIds.base_common_button_white_normal);
			tvStateNormal.setTextColor(getResources().getColor(ColorResources.color_ffffff));
			tvStateMiss.setTextColor(getResources().getColor(ColorResources.color_ff666666));
			tvStateLate.setTextColor(getResources().getColor(ColorResources.color_ff666666));
			// Normal and missing results carry no duration, so these handlers hide the minutes row
			// and its divider; only the third handler shows them.
			lineLate.setVisibility(View.GONE);
			layoutLate.setVisibility(View.GONE);
			getPresenter().setNewClockResult(GetClockInfoResponse.ClockInfoBean.STATE_NORMAL_BY_ADMIN);
		});
		tvStateMiss.setOnClickListener(v -> {
			tvStateNormal.setBackgroundResource(DrawableIds.base_common_button_white_normal);
			tvStateMiss.setBackgroundResource(DrawableIds.base_common_button_normal);
			tvStateLate.setBackgroundResource(DrawableIds.base_common_button_white_normal);
			tvStateNormal.setTextColor(getResources().getColor(ColorResources.color_ff666666));
			tvStateMiss.setTextColor(getResources().getColor(ColorResources.color_ffffff));
			tvStateLate.setTextColor(getResources().getColor(ColorResources.color_ff666666));
			lineLate.setVisibility(View.GONE);
			layoutLate.setVisibility(View.GONE);
			getPresenter().setNewClockResult(GetClockInfoResponse.ClockInfoBean.STATE_MISSING_CLOCK_BY_ADMIN);
		});
		tvStateLate.setOnClickListener(v -> {
			tvStateNormal.setBackgroundResource(DrawableIds.base_common_button_white_normal);
			tvStateMiss.setBackgroundResource(DrawableIds.base_common_button_white_normal);
			tvStateLate.setBackgroundResource(DrawableIds.base_common_button_normal);
			tvStateNormal.setTextColor(getResources().getColor(ColorResources.color_ff666666));
			tvStateMiss.setTextColor(getResources().getColor(ColorResources.color_ff666666));
			tvStateLate.setTextColor(getResources().getColor(ColorResources.color_ffffff));
			lineLate.setVisibility(View.VISIBLE);
			layoutLate.setVisibility(View.VISIBLE);
			// Same clockType test as the label above.
			if (infoBean.getClockType() == GetClockInfoResponse.ClockInfoBean.TYPE_START) {
				getPresenter().setNewClockResult(GetClockInfoResponse.ClockInfoBean.STATE_LATE_BY_ADMIN);
			} else {
				getPresenter().setNewClockResult(GetClockInfoResponse.ClockInfoBean.STATE_LEAVE_EARLY_BY_ADMIN);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The super call comes first, then the same codes and data are forwarded to
		// uploadImageView, which was given this activity in initViews.
		super.onActivityResult(requestCode, resultCode, data);
		uploadImageView.onPhotoResult(requestCode, resultCode, data);
	}

	public void onLateTimeViewClicked() {
		MinutePickerFragment minutePickerFragment = new MinutePickerFragment();
		// The picker is zero-based while the presenter stores minutes from 1. A stored 30
		// preselects index 29, and picking index 29 stores 30 again; the list runs to 360 minutes.
		minutePickerFragment.setSelectedIndex(getPresenter().getMinute() - 1);
		minutePickerFragment.setMaxMinutes(360);
		minutePickerFragment.setListener((position, item) -> {
			tvLateTime.setText(item);
			getPresenter().setMinute(position + 1);
		});
		// 展示分钟选择页面
		FragmentTransaction fragmentTransaction = getSupportFragmentManager()
				.beginTransaction();
		fragmentTransaction.setCustomAnimations(AnimResources.sdk_commonlib_bottom_in, AnimResources.sdk_commonlib_bottom_out);
		// Any picker still attached under the same tag is removed in this transaction before the
		// new one is added, so repeated taps leave a single picker in home_layout.
		Fragment lastFragment = getSupportFragmentManager().findFragmentByTag("MinutePickerFragment");
		if (lastFragment != null) {
			fragmentTransaction.remove(lastFragment);
		}
		fragmentTransaction.add(ViewIds.home_layout, minutePickerFragment, "MinutePickerFragment");
		fragmentTransaction.commit();
	}

	public void onViewClicked() {
		// Sends the remark with surrounding whitespace removed, plus the URLs the upload view
		// reports for its images.
		getPresenter().submitClockUpdate(edtRemark.getText().toString().trim(),
                uploadImageView.getUploadImageUrlList());
	}

	@Override
	public void showLoading() {
		// Ends this activity whenever showLoading is called on it as a ClockStatusView.
		finish();
	}

	@Override
	public ClockUpdatePresenter createPresenter() {
		return new ClockUpdatePresenter(this, this);
	}
}
