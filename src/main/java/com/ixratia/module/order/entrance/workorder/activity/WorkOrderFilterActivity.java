/*
 * A filter screen for a work-order list. It receives a WorkOrderQueryParams under the extra key
 * "parcelable", shows order types and order sources as selectable grids with that object's choices
 * preselected, and shows a start and end date. On submit it writes the selections and dates back
 * into the same object and returns it with RESULT_OK. initData must run before initView: init
 * fills the entry lists and queryParams must be set, because initView hands both lists to the
 * grids and initDefaultDates reads queryParams.
 */
package com.ixratia.module.order.entrance.workorder.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.util.DateFormatUtils;
import app.toast.ToastUtils;
import app.ui.host.PageContext;
import com.renbeto.component.R;

import com.sz.ucar.commonsdk.commonlib.activity.RxBaseActivity;
import com.sz.ucar.commonsdk.view.datepicker.CustomDatePicker;
import com.sz.ucar.commonsdk.view.datepicker.OnDateSelectListener;
import com.ixratia.module.order.entrance.workorder.model.WorkOrderQueryParams;
import com.renbeto.component.base.common.Constants;
import com.renbeto.component.base.utils.DateTimeUtils;
import com.renbeto.component.base.widget.selectablegrid.SelectableGridItemView;
import com.renbeto.component.base.widget.selectablegrid.SelectableItemEntry;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class WorkOrderFilterActivity extends RxBaseActivity {

    private SelectableGridItemView<SelectableItemEntry> srcGrid, typeGrid;
    /**
     * Built synchronously in init; each entry's id is the enum's numeric code as a string.
     */
    private List<SelectableItemEntry> srcEntries, typeEntries;
    private TextView startTimeView, endTimeView;
    /**
     * One object is read on open, changed on submit and sent back as the result, so earlier filter
     * values carry over.
     */
    private WorkOrderQueryParams queryParams;

    @Override
    public int getLayoutId() {
        return R.layout.wo_activity_work_order_filter;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // The key matches both the one start() writes and the one used in the result intent.
        queryParams = intent.getParcelableExtra("parcelable");
        //筛选状态用户勾选展示处理
        init();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the slide-out animation applies to every path that closes the
        // screen.
        overridePendingTransition(R.anim.sdk_commonlib_slide_bottom_in, R.anim.sdk_commonlib_slide_bottom_out);
    }

    /**
     * 页面初始化
     */
    @Override
    public void initView(View view) {
        final Resources resources = getResources();

        // Tapping outside the sheet closes it with no result set, so the caller gets
        // RESULT_CANCELED.
        findViewById(R.id.shadow).setOnClickListener(v -> finish());

        TextView cancelView = findViewById(R.id.tv_cancel);
        startTimeView = findViewById(R.id.tv_time_start);
        endTimeView = findViewById(R.id.tv_time_end);
        // Called only after both time views are found, since it writes their hints and text.
        initDefaultDates();

        TextView titleView = findViewById(R.id.tv_title);
        titleView.setText(R.string.wo_work_order_filter);
        TextView submitView = findViewById(R.id.tv_submit);
        TextView resetView = findViewById(R.id.tv_reset);
        // Each id registered here is one that widgetClick branches on.
        cancelView.setOnClickListener(this);
        submitView.setOnClickListener(this);
        resetView.setOnClickListener(this);

        endTimeView.setOnClickListener(this);
        startTimeView.setOnClickListener(this);

        srcGrid = findViewById(R.id.grid_src);
        // srcEntries must already be built by init; no grid data is loaded later.
        srcGrid.setDatas(srcEntries);
        srcGrid.setLabel(resources.getString(R.string.wo_work_order_src));

        typeGrid = findViewById(R.id.grid_type);
        typeGrid.setDatas(typeEntries);
        typeGrid.setLabel(resources.getString(R.string.wo_work_order_type));
    }

    private void init() {

        // Each enum value becomes one entry. If queryParams holds task types, an entry is selected
        // when its id matches any of them. If the list is null or empty, only the "-1" entry is
        // selected. For example, task types [3, 5] select the entries with ids "3" and "5", and an
        // empty list selects just "-1". No scheduler is used, so subscribe assigns typeEntries
        // before init returns.
        Observable.fromArray(Constants.OrderTypeEnum.values()).map(orderType -> {
            SelectableItemEntry entry = new SelectableItemEntry(orderType.getOrderTypeDescrption(), String.valueOf(orderType.getOrderType()));
            List<Integer> selectedTypes = queryParams.getTaskTypes();
            if (selectedTypes != null && !selectedTypes.isEmpty()) {
                for (Integer type : selectedTypes) {
                    if (entry.getId().equals(String.valueOf(type))) {
                        entry.setSelected(true);
                    }
                }
            } else if (entry.getId().equals("-1")) {
                //没有已选条件时默认勾选 -1 项
                entry.setSelected(true);
            }
            return entry;
        }).toList()
                .map((Function<List<SelectableItemEntry>, ArrayList<SelectableItemEntry>>) ArrayList::new)
                .subscribe(selectItemEntryArrayList -> typeEntries = selectItemEntryArrayList);

        // Same selection rule as the type grid, driven by getTaskSources.
        Observable.fromArray(Constants.OrderSourceEnum.values()).map(orderSource -> {
            SelectableItemEntry entry = new SelectableItemEntry(orderSource.getOrderSourceDescrption(), String.valueOf(orderSource.getOrderSource()));
            List<Integer> selectedSrcs = queryParams.getTaskSources();
            if (selectedSrcs != null && !selectedSrcs.isEmpty()) {
                for (Integer src : selectedSrcs) {
                    if (entry.getId().equals(String.valueOf(src))) {
                        entry.setSelected(true);
                    }
                }
            } else if (entry.getId().equals("-1")) {
                //没有已选条件时默认勾选 -1 项
                entry.setSelected(true);
            }
            return entry;
        }).toList()
                .map((Function<List<SelectableItemEntry>, ArrayList<SelectableItemEntry>>) ArrayList::new)
                .subscribe(selectItemEntryArrayList -> srcEntries = selectItemEntryArrayList);
    }

    /**
     * Default end is today and default start is 90 days earlier. Both are written as hints so an
     * empty field still shows and yields a date. A stored value equal to the default is shown as
     * text. A different one, including null, replaces the text, and null shows the hint.
     */
    private void initDefaultDates() {
        defaultEndDate = DateFormatUtils.formatNow("yyyy-MM-dd");
        endTimeView.setHint(defaultEndDate);

        if (!defaultEndDate.equals(queryParams.getCreateTimeEnd())) {
            endTimeView.setText(queryParams.getCreateTimeEnd());
        } else {
            endTimeView.setText(defaultEndDate);
        }

        Calendar fromCal = Calendar.getInstance();
        // Calendar.add crosses month and year boundaries, so this is always exactly 90 calendar
        // days back.
        fromCal.add(Calendar.DAY_OF_MONTH, -90);
        defaultStartDate = DateFormatUtils.format(fromCal.getTime(), "yyyy-MM-dd");
        startTimeView.setHint(defaultStartDate);

        if (!defaultStartDate.equals(queryParams.getCreateTimeBegin())) {
            startTimeView.setText(queryParams.getCreateTimeBegin());
        } else {
            startTimeView.setText(defaultStartDate);
        }
    }

    @Override
    public void onPageCreated(Context context) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a picker created by showDatePicker exists here; dismissing it avoids leaving it
        // open on a destroyed host.
        if (datePicker != null) {
            datePicker.dismiss();
        }
    }

    @Override
    public void widgetClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            setResult(RESULT_CANCELED);
            finish();

        } else if (id == R.id.tv_submit) {
            //过滤 -1 的值
            Observable.fromIterable(typeGrid.getGridAdapter().getSelectedItems()).filter(selectableItemEntry -> !"-1".equals(selectableItemEntry.getValue()))
                    .map(selectableItemEntry -> Integer.parseInt(selectableItemEntry.getValue()))
                    .toList().map(ArrayList::new).subscribe(taskTypes -> queryParams.setTaskTypes(taskTypes));
            //过滤 -1的值
            Observable.fromIterable(srcGrid.getGridAdapter().getSelectedItems()).filter(selectableItemEntry -> !"-1".equals(selectableItemEntry.getValue()))
                    .map(selectableItemEntry -> Integer.parseInt(selectableItemEntry.getValue()))
                    .toList().map(ArrayList::new).subscribe(taskSrcs -> queryParams.setTaskSources(taskSrcs));
            // The grid selections above are written synchronously before this point. Selecting
            // only "-1" stores an empty list, which makes init preselect "-1" again on the next
            // open. An empty date field falls back to its hint, so the result always carries a
            // begin and an end date, and a cleared start submits the date 90 days back.
            String begin = TextUtils.isEmpty(startTimeView.getText().toString()) ?
                    startTimeView.getHint().toString() : startTimeView.getText().toString();
            queryParams.setCreateTimeBegin(begin);
            String end = TextUtils.isEmpty(endTimeView.getText().toString()) ?
                    endTimeView.getHint().toString() : endTimeView.getText().toString();
            queryParams.setCreateTimeEnd(end);
            // A fresh intent carries the changed params object back under the same key.
            Intent data = new Intent();
            data.putExtra("parcelable", queryParams);
            setResult(RESULT_OK, data);
            finish();

        } else if (id == R.id.tv_reset) {
            typeGrid.getGridAdapter().reset();
            srcGrid.getGridAdapter().reset();
            // Clearing the text brings back the default hints, which submit and the pickers then
            // read as the dates.
            startTimeView.setText(null);
            endTimeView.setText(null);
        } else if (id == R.id.tv_time_start) {
            // Seeds the picker with the shown date, either the text or the default hint.
            String defaultDate = getTimeText(startTimeView);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(DateFormatUtils.parseDate(defaultDate));
            showDatePicker(true, getString(R.string.biz_common_please_pick_start_time),
                    calendar);
        } else if (id == R.id.tv_time_end) {
            String defaultDate = getTimeText(endTimeView);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(DateFormatUtils.parseDate(defaultDate));

            showDatePicker(false, getString(R.string.biz_common_please_pick_end_time),
                    calendar);

        }
    }

    /**
     * The caller matches the returned params by request code 2000.
     */
    public static void start(PageContext pageContext, WorkOrderQueryParams workOrderQueryParams) {
        Intent intent = new Intent(pageContext.getContext(), WorkOrderFilterActivity.class);
        intent.putExtra("parcelable", workOrderQueryParams);
        pageContext.startActivityForResult(intent, 2000);

    }

    /**
     * Holds the latest picker; each showDatePicker call replaces it.
     */
    private CustomDatePicker datePicker;
    //默认起止时间
    private String defaultEndDate, defaultStartDate;

    /**
     * Returns the text, or the hint when the text is empty; with the hints from initDefaultDates
     * this is always a yyyy-MM-dd string.
     */
    private String getTimeText(TextView tv) {
        String defaultDate = tv.getText().toString();
        if (TextUtils.isEmpty(defaultDate)) {
            return tv.getHint().toString();
        } else {
            return defaultDate;
        }
    }

    /**
     * Creates a new picker each time. Its allowed range depends on the other field's text. For the
     * start picker with an end set, the range is from 90 days before the end to the end, never
     * earlier than the fixed floor below. For the end picker with a start set, the range is from
     * the start to 90 days after it, capped at the last day of next year. An empty other field
     * uses setDefaultPickerRange.
     */
    private void showDatePicker(boolean isStart, String title, Calendar defaultDate) {
        datePicker = CustomDatePicker.create(getSupportFragmentManager());
        //title
        datePicker.setTitle(title);

        if (isStart) {
            //限制有效日期最小和最大
            if (TextUtils.isEmpty(endTimeView.getText())) {
                setDefaultPickerRange();
            } else {
                Calendar calendar = DateTimeUtils.parseWithPattern(endTimeView.getText().toString(),
                        "yyyy-MM-dd");
                Calendar limitStart = (Calendar) calendar.clone();
                limitStart.add(Calendar.DAY_OF_MONTH, -90);
                Calendar min = Calendar.getInstance();
                // clear() zeroes every field, milliseconds included, so the floor is exactly
                // midnight.
                min.clear();
                min.set(2020, Calendar.JANUARY, 1, 0, 0, 0);
                // If the end is within 90 days of the floor, the window is cut short; for example,
                // an end 30 days after the floor allows only those 30 days.
                if (limitStart.before(min)) {
                    limitStart.setTime(min.getTime());
                }
                datePicker.setMinDate(limitStart);
                datePicker.setMaxDate(calendar);
            }
        } else {
            //限制有效日期最小和最大
            if (TextUtils.isEmpty(startTimeView.getText())) {
                setDefaultPickerRange();
            } else {
                Calendar calendar = DateTimeUtils.parseWithPattern(startTimeView.getText().toString(),
                        "yyyy-MM-dd");
                Calendar limitEnd = (Calendar) calendar.clone();
                limitEnd.add(Calendar.DAY_OF_MONTH, 90);
                datePicker.setMinDate(calendar);

                Calendar max = Calendar.getInstance();
                max.clear();
                // The cap is midnight on the last day of the year after the current one.
                max.set(Calendar.getInstance().get(Calendar.YEAR) + 1, Calendar.DECEMBER, 31, 0, 0, 0);
                if (limitEnd.after(max)) {
                    limitEnd.setTime(max.getTime());
                }
                datePicker.setMaxDate(limitEnd);
            }
        }

        //默认日期
        datePicker.setSelectedDate(defaultDate);
        // Sets the display format for the year, month and day wheels.
        datePicker.setTimeType(CustomDatePicker.TimeType.YEAR, new SimpleDateFormat("yyyy年", Locale.getDefault()), 1);
        datePicker.setTimeType(CustomDatePicker.TimeType.MONTH, new SimpleDateFormat("MM月", Locale.getDefault()), 1);
        datePicker.setTimeType(CustomDatePicker.TimeType.DAY, new SimpleDateFormat("dd日", Locale.getDefault()), 1);
        datePicker.show(R.id.fl_container, new OnDateSelectListener() {

            @Override
            public void onDateSelected(Calendar selectedDate, CustomDatePicker pick) {
                // A start later than the current end (text or hint) shows a toast and leaves the
                // field unchanged. Picking exactly the default start stores empty text, so the
                // hint shows it and submit still returns the same date.
                if (isStart) {
                    String temp = getTimeText(endTimeView);
                    Calendar startCal = DateTimeUtils.getDayBoundary(selectedDate.getTime(), true);
                    Calendar endCal = DateTimeUtils.getDayBoundary(DateFormatUtils.parseDate(temp), false);
                    if (startCal.getTimeInMillis() > endCal.getTimeInMillis()) {
                        ToastUtils.showResource(R.string.biz_common_tip_start_cannot_after_end);
                    } else {
                        String time = DateTimeUtils.formatDate(selectedDate.getTimeInMillis());
                        if (defaultStartDate.equals(time)) {
                            startTimeView.setText(null);
                        } else {
                            startTimeView.setText(time);
                        }
                    }
                } else {
                    // Mirror of the start check: an end before the current start is rejected with
                    // a toast, and choosing today clears the text so the default hint shows.
                    String temp = getTimeText(startTimeView);
                    Calendar start = DateTimeUtils.getDayBoundary(selectedDate.getTime(), false);
                    Calendar endCal = DateTimeUtils.getDayBoundary(DateFormatUtils.parseDate(temp), true);
                    if (start.getTimeInMillis() < endCal.getTimeInMillis()) {
                        ToastUtils.showResource(R.string.biz_common_tip_end_cannot_before_start);
                    } else {
                        String time = DateTimeUtils.formatDate(selectedDate.getTimeInMillis());
                        if (defaultEndDate.equals(time)) {
                            endTimeView.setText(null);
                        } else {
                            endTimeView.setText(time);
                        }
                    }
                }
                // The picker closes on both accepted and rejected picks, so the user has to reopen
                // it to try again.
                pick.dismiss();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Used when the other field is empty. The minimum keeps the current time of day because only
     * year, month and day are set, and the maximum is the present moment.
     */
    private void setDefaultPickerRange() {
        //最小
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 2020);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        datePicker.setMinDate(calendar);
        //最大
        datePicker.setMaxDate(Calendar.getInstance());
    }
}
