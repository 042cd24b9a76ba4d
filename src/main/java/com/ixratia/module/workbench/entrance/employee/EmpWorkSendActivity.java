/*
 * Lets the user create or edit a work-send record that places one employee with an accepting
 * department for a date range. initData reads the intent extras and builds a WorkSendDetailLoader
 * for the record id. onPageCreated shows the loading state and asks the loader for the detail, and
 * onData fills in the department and dates from it. The chosen department id and the start and end
 * millis live in the loader, while the TextViews hold the text shown to the user. Confirm checks
 * the input, asks for confirmation, then saves; onSuccess returns RESULT_OK and closes the screen.
 */
package com.ixratia.module.workbench.entrance.employee;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.NumberUtils;
import app.toast.ToastUtils;
import app.res.anim.Layout;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import app.res.strings2.StringResIds;
import app.dialog.ThemedDialogBuilder;
import app.ui.state.AbstractStatePage;
import app.ui.state.StatePage;
import app.ui.state.StateToggle;
import app.ui.state.Transaction;

import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;
import com.sz.ucar.commonsdk.view.datepicker.CustomDatePicker;
import com.sz.ucar.commonsdk.view.datepicker.OnDateSelectListener;
import com.sz.ucar.commonsdk.widget.StateView;
import com.ixratia.module.workbench.entrance.employee.mapi.WorkSendBean;
import com.ixratia.module.workbench.entrance.employee.mapi.WorkSendSaveRequest;
import com.ixratia.module.workbench.entrance.employee.permission.WorkSendDetailLoader;
import com.renbeto.component.base.activity.BaseHeaderFragmentActivity;
import com.renbeto.component.base.utils.DateTimeUtils;
import com.renbeto.component.bizbase.deptlist.activity.DeptSelectActivity;
import com.renbeto.component.bizbase.deptlist.model.DeptInfo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Retry clicks from the state view and loader callbacks (onData, setLoading, onSuccess,
 * setCompleted) both come back to this activity.
 */
public class EmpWorkSendActivity extends BaseHeaderFragmentActivity implements StateView.OnRetryClickListener, Transaction.TransactionCallback<WorkSendBean> {

    /**
     * The view fields are package-private so that EmpWorkSendActivity_ViewBinding, in the same
     * package, can assign and clear them.
     */
    ViewGroup contentLayout;
    Button confirm;
    TextView dept;
    FrameLayout footerLayout;
    View locationLayout;
    ImageView ivArrow;
    TextView tvStartTime;
    TextView tvEndTime;

    /**
     * Created in initData and used by every click handler. It holds the accepting department id,
     * the start and end millis and the day limit for the pickers.
     */
    private WorkSendDetailLoader presenter;
    private String employeeName;
    /**
     * Read from the "id" extra and sent both to the loader and in the save request.
     */
    private long recordId;
    private long employeeId;
    /**
     * Stays 0 when the screen is opened through the overload without a city, because getLongExtra
     * falls back to 0. The value is handed to the department picker.
     */
    private long cityId;

    /**
     * When context is an Activity, the screen is started for a result with request code 1, so the
     * caller receives the RESULT_OK set in onSuccess. With any other context it is started plainly
     * and no result comes back.
     */
    public static void start(Context context, long employeeId, String employeeName, long cityId, long recordId) {
        Intent intent = new Intent(context, EmpWorkSendActivity.class);
        intent.putExtra("employee", employeeId);
        intent.putExtra("name", employeeName);
        intent.putExtra("id", recordId);
        intent.putExtra("city_id", cityId);

        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 1);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * Same as the overload above but puts no "city_id" extra, so initData reads cityId as 0.
     */
    public static void start(Context context, long employeeId, String employeeName, long recordId) {
        Intent intent = new Intent(context, EmpWorkSendActivity.class);
        intent.putExtra("employee", employeeId);
        intent.putExtra("name", employeeName);
        intent.putExtra("id", recordId);

        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 1);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Missing long extras default to 0. A missing "name" leaves employeeName null, and that
        // null goes into the confirmation message.
        cityId = getIntent().getLongExtra("city_id", 0);
        employeeId = getIntent().getLongExtra("employee", 0);
        recordId = getIntent().getLongExtra("id", 0);
        employeeName = getIntent().getStringExtra("name");

        // The callback is registered here, before any load is started, so that onData, setLoading
        // and onSuccess are delivered to this activity.
        presenter = new WorkSendDetailLoader(recordId);
        presenter.setCallback(this);
    }

    @Override
    public void onPageCreated(Context context) {
        super.onPageCreated(context);
        // The loading state is shown before the request, and it is replaced only when the loader
        // answers through onData or setLoading.
        stateHelper.showLoading();
        presenter.loadDetail(this);

    }

    @Override
    public int getContentLayoutId() {
        return Layout.wb_activity_emp_work_send;
    }

    @Override
    public void initViews() {
        // stateHelper is only assigned further down in this method. Until then, onPageCreated,
        // setLoading and onData would hit a null field.
        header.setTitle(StringIds.wb_worker_send);
        // Checks run in order and stop at the first failure, each with its own toast. First, a
        // department must exist both as an id above 0 and as non-empty text. Next, the start
        // millis must not be after the end millis. Last, both date texts must be filled in.
        confirm.setOnClickListener(v -> {
            if (presenter.getAcceptDeptId() <= 0 || TextUtils.isEmpty(dept.getText())) {
                ToastUtils.showResource(StringIds.wb_please_choose_work_send);
            } else if (presenter.getStartTime() > presenter.getEndTime()) {
                ToastUtils.showResource(StringIds.wb_start_time_more_than_end_time);
            } else if (tvStartTime.getText().length() <= 0 || tvEndTime.getText().length() <= 0) {
                ToastUtils.showResource(StringIds.wb_please_choose_time_period);
            } else {
                commitData();
            }
        });

        // One listener serves the arrow, the text and the whole row. It opens the department
        // picker with the city and the currently chosen id, and the choice comes back through
        // onActivityResult.
        View.OnClickListener deptClick = v -> DeptSelectActivity.start(this, cityId,presenter.getAcceptDeptId());
        ivArrow.setOnClickListener(deptClick);
        dept.setOnClickListener(deptClick);
        locationLayout.setOnClickListener(deptClick);
        tvStartTime.setOnClickListener(v -> showStartTimePicker());
        tvEndTime.setOnClickListener(v -> showEndTimePicker());

        // The state page switches between loading, empty and content around contentLayout.
        stateHelper = new AbstractStatePage(this) {
            @Override
            public View getContentView() {
                return contentLayout;
            }
        };
        // A retry sends the same detail request again.
        stateHelper.getStateView().setOnRetryClickListener(this);
    }

    private void commitData() {
        SZDialog.Builder builder = new ThemedDialogBuilder(this);
        // The confirmation text is built from the employee name and the department text currently
        // shown.
        builder.setMessage(getString(StringIds.wb_confirm_auth_emp_dispatch_format, employeeName, dept.getText()));
        builder.setPositiveButton(StringResIds.confirm, (dialog, which) -> {
            dialog.dismiss();
            // The dates are sent as the displayed strings, not as the loader's millis, together
            // with the recordId from the intent.
            presenter.save(new WorkSendSaveRequest(EmpWorkSendActivity.this,
                    employeeId, presenter.getAcceptDeptId(), dept.getText().toString(),
                    tvStartTime.getText().toString(), tvEndTime.getText().toString(), recordId));
        });
        builder.setNegativeButton(StringResIds.cancel, (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    @Override
    public void setLoading(boolean loading) {
        // When loading ends through this path, the empty state is shown. The content view appears
        // only from onData.
        if (loading) {
            stateHelper.showLoading();
        } else {
            stateHelper.showEmpty();
        }
    }

    @Override
    public void onRetryClick() {
        presenter.loadDetail(this);
    }

    @Override
    public void onData(WorkSendBean data) {
        stateHelper.showContent();

        dept.setText(data.getAcceptDeptName());
        // An empty start date falls back to today. An empty end date leaves tvEndTime blank, so
        // confirm asks for the time period until an end date is picked.
        if (TextUtils.isEmpty(data.getStartDate())) {
            setStartTime(Calendar.getInstance());
        } else {
            // Server dates are parsed with the pattern yyyy-MM-dd before being stored.
            setStartTime(DateTimeUtils.parseWithPattern(data.getStartDate(), "yyyy-MM-dd"));
        }

        if (!TextUtils.isEmpty(data.getEndDate())) {
            setEndTime(DateTimeUtils.parseWithPattern(data.getEndDate(), "yyyy-MM-dd"));
        }
    }

    @Override
    public void onSuccess() {
        ToastUtils.showSuccessResource(this, StringIds.wb_save_work_send, false);
        // RESULT_OK lets the opening screen know a save happened; EmpWorkSendRecordListActivity
        // refreshes its list on it.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void setCompleted(boolean completed) {
        // StateToggle decides what a finished or unfinished transaction means for this screen.
        StateToggle.apply(this, completed);
    }

    /**
     * Today is passed to setMinDate, and today shifted by getDayLimit() days to setMaxDate. For
     * example, a limit of -30 gives the day 30 days before today.
     */
    public void showStartTimePicker() {
        // The picker is shown through the host fragment manager inside the content_layout
        // container.
        CustomDatePicker startPicker = CustomDatePicker.create(getHostFragmentManager());
        startPicker.setTitle("");
        startPicker.setMinDate(Calendar.getInstance());
        Calendar minStartCalendar = Calendar.getInstance();
        minStartCalendar.add(Calendar.DATE, presenter.getDayLimit());
        startPicker.setMaxDate(minStartCalendar);

        Calendar now = Calendar.getInstance();
        // The picker opens on the start millis the loader currently holds.
        now.setTimeInMillis(presenter.getStartTime());
        startPicker.setSelectedDate(now);
        // Year, month and day columns each use their own format pattern and a step of 1.
        startPicker.setTimeType(CustomDatePicker.TimeType.YEAR, new SimpleDateFormat("yyyy年", Locale.getDefault()), 1);
        startPicker.setTimeType(CustomDatePicker.TimeType.MONTH, new SimpleDateFormat("MM月", Locale.getDefault()), 1);
        startPicker.setTimeType(CustomDatePicker.TimeType.DAY, new SimpleDateFormat("dd日", Locale.getDefault()), 1);
        startPicker.show(ViewIds.content_layout, new OnDateSelectListener() {
            @Override
            public void onDateSelected(Calendar selectDate, CustomDatePicker picker) {
                // The chosen date goes through setStartTime, so the loader and the text change
                // together.
                setStartTime(selectDate);
                picker.dismiss();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Set only at the end of initViews.
     */
    private StatePage stateHelper;

    /**
     * Uses the same minimum and maximum dates as the start picker but opens on the loader's end
     * millis. A picked date goes through setEndTime.
     */
    public void showEndTimePicker() {
        CustomDatePicker endPicker = CustomDatePicker.create(getHostFragmentManager());
        endPicker.setTitle("");
        endPicker.setMinDate(Calendar.getInstance());
        Calendar minEndCalendar = Calendar.getInstance();
        minEndCalendar.add(Calendar.DATE, presenter.getDayLimit());
        endPicker.setMaxDate(minEndCalendar);

        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(presenter.getEndTime());
        endPicker.setSelectedDate(now);
        endPicker.setTimeType(CustomDatePicker.TimeType.YEAR, new SimpleDateFormat("yyyy年", Locale.getDefault()), 1);
        endPicker.setTimeType(CustomDatePicker.TimeType.MONTH, new SimpleDateFormat("MM月", Locale.getDefault()), 1);
        endPicker.setTimeType(CustomDatePicker.TimeType.DAY, new SimpleDateFormat("dd日", Locale.getDefault()), 1);
        endPicker.show(ViewIds.content_layout, new OnDateSelectListener() {
            @Override
            public void onDateSelected(Calendar selectDate, CustomDatePicker picker) {
                setEndTime(selectDate);
                picker.dismiss();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * The loader stores the day boundary of the date, taken with the true flag, while the text is
     * formatted from the calendar's own time. The end setter below uses the false flag instead.
     */
    public void setStartTime(Calendar calendar) {
        Date start = DateTimeUtils.getDayBoundaryTime(calendar.getTime(), true);
        presenter.setStartTime(start.getTime());
        tvStartTime.setText(DateTimeUtils.formatDate(calendar.getTimeInMillis()));
    }

    /**
     * The end mirror of setStartTime: the boundary is taken with the false flag, so the millis
     * compared in confirm can differ from the raw picked time.
     */
    public void setEndTime(Calendar calendar) {
        Date end = DateTimeUtils.getDayBoundaryTime(calendar.getTime(), false);
        presenter.setEndTime(end.getTime());
        tvEndTime.setText(DateTimeUtils.formatDate(calendar.getTimeInMillis()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result with request code 292 is read as a department pick. Every other result
        // is passed to the superclass.
        if (RESULT_OK == resultCode && requestCode == 292) {
            DeptInfo deptInfo = (DeptInfo) data.getSerializableExtra("extra_result_data_dept");
            // The department id arrives as a string and is parsed to a long. Storing it in the
            // loader is what lets confirm's id check pass.
            presenter.setAcceptDeptId(NumberUtils.parseLong(deptInfo.getDeptId()));
            dept.setText(deptInfo.getDeptName());
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
