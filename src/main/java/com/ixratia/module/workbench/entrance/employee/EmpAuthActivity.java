/*
 * Shows a screen that grants an employee a set of permissions over a date period. initViews builds
 * the checkbox grid, the confirm handler, the date pickers, the state page and the
 * AuthDetailLoader. onPageCreated then shows loading and asks the loader for the current detail,
 * which returns through onData. onData fills the grid and sets the start and end dates. Those
 * dates live as millis in the loader and as text in two labels. Confirm validates them, collects
 * the checked codes and, after a dialog, saves. onSuccess returns RESULT_OK and closes the screen.
 */
package com.ixratia.module.workbench.entrance.employee;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.strings2.StringResIds;
import app.dialog.ThemedDialogBuilder;
import app.ui.state.AbstractStatePage;
import app.ui.state.StatePage;
import app.ui.state.StateToggle;
import app.ui.state.Transaction;
import app.toast.ToastUtils;
import app.res.anim.Layout;
import app.resources3.StringIds;
import app.resources3.ViewIds;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;
import com.sz.ucar.commonsdk.view.datepicker.CustomDatePicker;
import com.sz.ucar.commonsdk.view.datepicker.OnDateSelectListener;
import com.sz.ucar.commonsdk.widget.StateView;
import com.ixratia.module.workbench.entrance.employee.mapi.AuthBean;
import com.ixratia.module.workbench.entrance.employee.mapi.AuthDetailResponse;
import com.ixratia.module.workbench.entrance.employee.mapi.EmpAuthSaveRequest;
import com.ixratia.module.workbench.entrance.employee.permission.AuthDetailLoader;
import com.renbeto.component.base.activity.BaseHeaderFragmentActivity;
import com.renbeto.component.base.utils.DateTimeUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * 员工权限
 *
 */
public class EmpAuthActivity extends BaseHeaderFragmentActivity implements StateView.OnRetryClickListener, Transaction.TransactionCallback<AuthDetailResponse> {

    RecyclerView recyclerView;

    /**
     * Read from the "employee" extra; it is 0 when the extra is absent, and it is sent with the
     * save request.
     */
    private long employeeId;
    /**
     * Read from the "id" extra, defaulting to 0. It is given to the AuthDetailLoader and also sent
     * with the save request.
     */
    private long authId;
    /**
     * Read from the "name" extra and used only in the confirmation dialog text; it is null when
     * the extra is absent.
     */
    private String employeeName;

    /**
     * Created in initViews; confirm reads each AuthBean's checked state from this adapter's item
     * list.
     */
    private CheckAdapter adapter = null;
    private StatePage stateView;

    /**
     * Holds the chosen start and end times in millis and the day limit, and performs both the load
     * and the save; it reports back through this activity as the TransactionCallback.
     */
    private AuthDetailLoader presenter;

    FrameLayout footerLayout;

    Button confirm;

    TextView tvStartTime;

    TextView tvEndTime;

    ViewGroup contentLayout;

    /**
     * Given an Activity, this starts for result with request code 1, so the caller receives
     * RESULT_OK from onSuccess. Any other context gets a plain start and no result.
     */
    public static void start(Context context, long employeeId, String employeeName, long authId) {
        Intent intent = new Intent(context, EmpAuthActivity.class);
        intent.putExtra("employee", employeeId);
        intent.putExtra("id", authId);
        intent.putExtra("name", employeeName);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.startActivityForResult(intent, 1);
        } else {
            context.startActivity(intent);
        }

    }

    @Override
    public void initData() {
        super.initData();
        // The keys "employee", "id" and "name" must match the ones start writes; a mismatch
        // silently gives 0 or null.
        employeeId = getIntent().getLongExtra("employee", 0);
        authId = getIntent().getLongExtra("id", 0);
        employeeName = getIntent().getStringExtra("name");
    }

    @Override
    public void onPageCreated(Context context) {
        super.onPageCreated(context);
        // stateView and presenter are assigned only in initViews, so that must have run before
        // this. onData later switches to the content view.
        stateView.showLoading();
        presenter.loadDetail((ActivityFlagSettable) EmpAuthActivity.this);
    }

    @Override
    public int getContentLayoutId() {
        return Layout.wb_activity_emp_auth;
    }

    @Override
    public void initViews() {
        //toolbar
        header.setTitle(StringIds.wb_auth);

        // Lays the permission checkboxes out three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
        adapter = new CheckAdapter(Layout.biz_item_checkbox_btn);
        recyclerView.setAdapter(adapter);

        confirm.setOnClickListener((v) -> {
            // The checks run in a fixed order: first the millis stored in the loader are compared,
            // then the label texts must be non-empty, and only then are the checked codes
            // collected.
            if (presenter.getStartTime() > presenter.getEndTime()) {
                ToastUtils.showResource(StringIds.wb_start_time_more_than_end_time);
            } else if (tvStartTime.getText().length() < 1 || tvEndTime.getText().length() < 1) {
                ToastUtils.showResource(StringIds.wb_please_choose_time_period);
            } else {
                // A LinkedHashSet keeps the codes in grid order and drops a code that appears on
                // more than one item.
                Set<String> authCodes = new LinkedHashSet<>();
                List<AuthBean> checked = adapter.getItems();
                for (AuthBean item: checked) {
                    if (item.isChecked()) {
                        authCodes.add(item.getAuthorityCode());
                    }
                }

                // Nothing is saved when no box is checked; instead the user is prompted to choose
                // a permission.
                if (authCodes.isEmpty()) {
                    ToastUtils.showResource(StringIds.wb_please_choose_permission);
                } else {
                    commitData(authCodes);
                }
            }
        });

        tvStartTime.setOnClickListener((v) -> showStartDatePicker());
        tvEndTime.setOnClickListener((v) -> showEndDatePicker());

        // The state page wraps contentLayout as its content view, so showContent and showLoading
        // switch between that layout and the loading and retry states.
        stateView = new AbstractStatePage(this) {

            @Override
            public View getContentView() {
                return contentLayout;
            }
        };
        stateView.getStateView().setOnRetryClickListener(this);
        // The loader is built here from authId, which initData has already read, and the activity
        // registers as its callback so that onData, setLoading, onSuccess and setCompleted are
        // called.
        presenter = new AuthDetailLoader(authId);
        presenter.setCallback(this);
    }

    public void showEndDatePicker() {
        CustomDatePicker picker = CustomDatePicker.newInstance(this.getHostFragmentManager());
        picker.setTitle("");
        // The selectable range runs from today to today plus the loader's day limit. For example,
        // a day limit of 30 allows dates up to 30 days ahead.
        picker.setMinDate(Calendar.getInstance());
        Calendar maxCalendar = Calendar.getInstance();
        maxCalendar.add(Calendar.DATE, presenter.getDayLimit());
        picker.setMaxDate(maxCalendar);

        Calendar calendar =  Calendar.getInstance();
        // Preselects the end time now held in the loader, so the picker reopens on the last chosen
        // date.
        calendar.setTimeInMillis(presenter.getEndTime());

        picker.setSelectedDate(calendar);
        picker.setTimeFormat(CustomDatePicker.TimeType.YEAR, new SimpleDateFormat("yyyy年", Locale.getDefault()), 1);
        picker.setTimeFormat(CustomDatePicker.TimeType.MONTH, new SimpleDateFormat("MM月", Locale.getDefault()), 1);
        picker.setTimeFormat(CustomDatePicker.TimeType.DAY, new SimpleDateFormat("dd日", Locale.getDefault()), 1);

        picker.show(ViewIds.content_layout, new OnDateSelectListener() {
            @Override
            public void onDateSelected(Calendar calendar, CustomDatePicker picker) {
                // Stores the picked date in both the loader and the label, then closes the picker;
                // a cancel leaves both unchanged.
                setEndDate(calendar);

                picker.dismiss();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public void showStartDatePicker() {
        CustomDatePicker picker = CustomDatePicker.newInstance(this.getHostFragmentManager());
        picker.setTitle("");
        picker.setMinDate(Calendar.getInstance());
        Calendar maxCalendar = Calendar.getInstance();
        maxCalendar.add(Calendar.DATE, presenter.getDayLimit());
        picker.setMaxDate(maxCalendar);

        Calendar calendar =  Calendar.getInstance();
        // Same range as the end picker, but preselects the loader's current start time.
        calendar.setTimeInMillis(presenter.getStartTime());

        picker.setSelectedDate(calendar);
        picker.setTimeFormat(CustomDatePicker.TimeType.YEAR, new SimpleDateFormat("yyyy年", Locale.getDefault()), 1);
        picker.setTimeFormat(CustomDatePicker.TimeType.MONTH, new SimpleDateFormat("MM月", Locale.getDefault()), 1);
        picker.setTimeFormat(CustomDatePicker.TimeType.DAY, new SimpleDateFormat("dd日", Locale.getDefault()), 1);

        picker.show(ViewIds.content_layout, new OnDateSelectListener() {
            @Override
            public void onDateSelected(Calendar calendar, CustomDatePicker picker) {
                setStartDate(calendar);

                picker.dismiss();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void onSuccess() {
        ToastUtils.showSuccessResource(this, StringIds.wb_save_auth, false);
        // Pairs with the request code 1 that start uses when given an Activity, so that caller
        // gets RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            stateView.showLoading();
        } else {
            stateView.hideLoading();
        }
    }

    public void setStartDate(Calendar calendar) {
        // The loader gets the day boundary of the picked date with the flag true, as millis. The
        // label gets the date of the picked calendar itself, so the label and the stored millis
        // can differ in time of day.
        presenter.setStartTime(DateTimeUtils.getDayBoundaryTime(calendar.getTime(), true).getTime());

        tvStartTime.setText(DateTimeUtils.formatDate(calendar.getTimeInMillis()));
    }

    private void commitData(final Set<String> permission) {
        SZDialog.Builder builder = new ThemedDialogBuilder(this);
        builder.setMessage(getString(StringIds.wb_confirm_auth_emp_permission_format, employeeName));
        builder.setPositiveButton(StringResIds.confirm, (dialog, which) -> {
            dialog.dismiss();
            // Sends the label texts as the period, not the millis held in the loader, so the
            // labels must hold the intended dates at save time.
            presenter.save(new EmpAuthSaveRequest(EmpAuthActivity.this, employeeId, permission, tvStartTime.getText().toString(), tvEndTime.getText().toString(), authId));
        });
        builder.setNegativeButton(StringResIds.cancel, (dialog, which) -> {
            dialog.dismiss();
        });
        builder.create().show();
    }

    public void setEndDate(Calendar calendar) {
        // Same as setStartDate, but calls the boundary helper with false, so the end time used in
        // the confirm comparison can differ from the start time of the same day.
        presenter.setEndTime(DateTimeUtils.getDayBoundaryTime(calendar.getTime(), false).getTime());
        tvEndTime.setText(DateTimeUtils.formatDate(calendar.getTimeInMillis()));
    }

    //retry
    @Override
    public void onRetryClick() {
        // Reloads the detail without showing loading first; any loading state then comes through
        // setLoading.
        presenter.loadDetail((ActivityFlagSettable) EmpAuthActivity.this);
    }

    @Override
    public void onData(AuthDetailResponse data) {
        stateView.showContent();
        // This text is replaced below by setEndDate, which always runs in one of its branches.
        tvEndTime.setText(data.getEndDate());
        adapter.setNewData(data.getAuthorityList());

        // With no start date from the server, the start defaults to today; otherwise the date is
        // parsed with the pattern yyyy-MM-dd.
        if (TextUtils.isEmpty(data.getStartDate())) {
            setStartDate(Calendar.getInstance());
        } else {
            setStartDate(DateTimeUtils.parseWithPattern(data.getStartDate(), "yyyy-MM-dd"));
        }

        if (TextUtils.isEmpty(data.getEndDate())) {
            // Without an end date, the end defaults to today's boundary plus the smaller of the
            // day limit and 6 days. A day limit of 30 gives 6 days ahead, and a limit of 3 gives 3
            // days ahead.
            Calendar today = DateTimeUtils.getDayBoundary(Calendar.getInstance().getTime(), true);
            today.add(Calendar.DATE, Math.min(data.getDayLimit(), 6));
            setEndDate(today);
        } else {
            setEndDate(DateTimeUtils.parseWithPattern(data.getEndDate(), "yyyy-MM-dd"));
        }
    }

    @Override
    public void setCompleted(boolean isCompleted) {
        // Passes the completion flag to StateToggle together with this activity.
        StateToggle.apply(this, isCompleted);
    }

    /**
     * Binds each AuthBean to one checkbox and keeps the last list given to setNewData, so that
     * confirm can read every item's checked state.
     */
    private static class CheckAdapter extends BaseRecyclerViewAdapter<AuthBean, BaseViewHolder> {

        private List<AuthBean> items;

        public CheckAdapter(@LayoutRes int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, AuthBean item) {
            CheckBox checked = (CheckBox) helper.findView(ViewIds.radio_btn);
            checked.setText(item.getAuthorityName());
            // The listener must be cleared before setChecked. Otherwise a recycled checkbox's old
            // listener would fire and write this item's state into the item it showed before.
            checked.setOnCheckedChangeListener(null);
            checked.setChecked(item.isChecked());

            // Writes each toggle back into the AuthBean, so the item list rather than the views
            // holds the selection that confirm reads.
            checked.setOnCheckedChangeListener((buttonView, isChecked) -> {
                item.setChecked(isChecked);
            });
        }

        @Override
        public void setNewData(@Nullable List<AuthBean> data) {
            super.setNewData(data);

            // items keeps the list for getItems and stays null until data arrives.
            items = data;
        }

        public List<AuthBean> getItems() {
            return items;
        }
    }
}
