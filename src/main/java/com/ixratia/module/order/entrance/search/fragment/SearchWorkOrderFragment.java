/*
 * Lists work orders in every state, filtered by a keyword and a creation-date window. initData
 * sets the window to today and the day 90 days earlier, shows both dates in the two text views,
 * and copies them into one shared params object. Tapping either date opens a picker through the
 * host activity. The picker's range keeps the window at no more than 90 days, not before the fixed
 * floor set in code, and not past today. An accepted date updates its view and the params and
 * reloads the list, and a search result sets the keyword on the same params before loading.
 */
package com.ixratia.module.order.entrance.search.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.log.AppLogger;
import app.util.DateFormatUtils;
import app.toast.ToastUtils;
import app.res.anim.Layout;
import app.resources2.StringResources;
import app.resources2.ViewIdResources;
import app.datepicker.DatePickerView;
import app.datepicker.DateSelectListener;
import order.search.SearchWorkOrderQuery;

import com.sz.ucar.commonsdk.view.datepicker.CustomDatePicker;
import com.sz.ucar.commonsdk.view.datepicker.OnDateSelectListener;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;
import com.ixratia.module.order.entrance.search.model.SearchWorkOrderParams;
import com.ixratia.module.order.entrance.workorder.adapter.BaseTaskRvAdapter;
import com.ixratia.module.order.entrance.workorder.contract.OrderSubmitCallback;
import com.ixratia.module.order.entrance.workorder.fragment.TaskFragment;
import com.ixratia.module.order.entrance.workorder.model.WorkOrderQueryParams;
import com.ixratia.module.order.entrance.workorder.presenter.TaskListPresenter;
import com.renbeto.component.base.common.Constants;
import com.renbeto.component.base.utils.DateTimeUtils;

import java.util.Calendar;

/**
 * @describe 全部工单，搜索工单fragment
 */
public class SearchWorkOrderFragment extends TaskFragment implements DatePickerView.DatePickerCallback, OrderSubmitCallback,
    BaseTaskRvAdapter.OnRoleActionListener {
    /**
     * Filled by the companion binding class and set back to null on unbind, so they can only be
     * used while the view is bound.
     */
    ConstraintLayout mClTime;
    TextView mTvTimeStart;
    TextView mTvTimeEnd;
    LRecyclerView mLrvTask;

    /**
     * One mutable object is reused for every query: the parent gets it through
     * getParentQueryParams, and each picker or search result changes it in place, so the keyword
     * and the dates persist across reloads.
     */
    SearchWorkOrderParams params = new SearchWorkOrderParams();
    /**
     * The host activity, stored by initOrderState only when it implements DateSelectListener;
     * while it is null neither picker can open.
     */
    private DateSelectListener datePickerView;
    /**
     * These two fields are written only by initDateRange; the pickers read the text views, and
     * their listeners declare locals with the same names that shadow these fields.
     */
    private String startDate;
    private String endDate;

    /**
     * The default window covers 91 calendar days including both ends: the end is today and the
     * start is today minus 90 days, both formatted as yyyy-MM-dd.
     */
    private void initDateRange() {
        //init end date
        endDate = DateFormatUtils.formatNow("yyyy-MM-dd");
        mTvTimeEnd.setText(endDate);
        //init start date
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -90);
        startDate = DateFormatUtils.formatDate(calendar.getTime(), "yyyy-MM-dd");
        mTvTimeStart.setText(startDate);

        // The params are filled from the text just shown, so the first query matches the dates on
        // screen.
        params.setCreateTimeBegin(getDateText(mTvTimeStart));
        params.setCreateTimeEnd(getDateText(mTvTimeEnd));
    }

    public static SearchWorkOrderFragment newInstance() {
        return new SearchWorkOrderFragment();
    }

    @Override
    public int getLayoutId() {
        return Layout.wo_fragment_search_work_order;
    }

    @Override
    protected WorkOrderQueryParams getParentQueryParams() {
        return params;
    }

    @Override
    protected TaskListPresenter createTaskPresenter() {
        // The fragment serves as both callbacks of the query presenter. With load-more turned off,
        // new data comes only from explicit loads or reloads.
        TaskListPresenter taskListPresenter = new SearchWorkOrderQuery(this, this);
        //关闭上拉自动拉取
        taskListPresenter.setCanLoadMore(false);
        return taskListPresenter;
    }

    @Override
    protected void initOrderState() {
        // ALL makes the search span every order state; this hook is also where the date-picker
        // host is captured.
        orderState = Constants.OrderStateEnum.ALL;
        if (getActivity() instanceof DateSelectListener) {
            datePickerView = (DateSelectListener) getActivity();
        }
    }

    @Override
    protected void loadIfVisible() {
        super.loadIfVisible();
    }

    /**
     * 显示结束时间选择器
     */
    protected void showEndTimePicker() {
        Calendar rangeStart;
        Calendar rangeEnd;
        // When the start view is empty, the end may be picked anywhere from the fixed floor up to
        // now.
        if (TextUtils.isEmpty(mTvTimeStart.getText())) {
            //未选择开始时间 则范围起始日期是2020年
            rangeStart = Calendar.getInstance();
            rangeStart.set(2020, Calendar.JANUARY, 1);
            rangeEnd = Calendar.getInstance();
        } else {
            //范围的结束日期：当天 or 起始日 + 90天
            rangeStart = DateTimeUtils.parseWithPattern(mTvTimeStart.getText().toString(), "yyyy-MM-dd");
            rangeEnd = (Calendar) rangeStart.clone();
            rangeEnd.add(Calendar.DATE, 90);
            Calendar now = Calendar.getInstance();
            if (rangeEnd.after(now)) {
                rangeEnd.setTime(now.getTime());
            }
        }
        // The picker opens on the date currently shown as the end.
        String displayedDate = getDateText(mTvTimeEnd);
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(DateFormatUtils.parseDate(displayedDate));
        String title = getString(StringResources.biz_common_please_pick_end_time);
        if (datePickerView != null) {
            datePickerView.selectDateRange(rangeStart, rangeEnd, selectedDate, title, new OnDateSelectListener() {
                @Override
                public void onDateSelected(Calendar selectCalendar, CustomDatePicker customDatePicker) {
                    // The start in the view, not the field, is the reference; both days are
                    // normalised with getDayBoundary before comparing, and an end earlier than the
                    // start only shows a toast and leaves the view, params and list unchanged.
                    String startDate = getDateText(mTvTimeStart);
                    Calendar selectStart = DateTimeUtils.getDayBoundary(selectCalendar.getTime(), false);
                    Calendar actualStart = DateTimeUtils.getDayBoundary(DateFormatUtils.parseDate(startDate), true);
                    if (selectStart.getTimeInMillis() < actualStart.getTimeInMillis()) {
                        //选择的结束时间比开始时间还要小
                        ToastUtils.showResource(StringResources.biz_common_tip_end_cannot_before_start);
                    } else {
                        String selectedEnd = DateTimeUtils.formatDate(selectCalendar.getTimeInMillis());
                        mTvTimeEnd.setText(selectedEnd);
                        // Both bounds are set again from the views before the presenter reloads,
                        // so the query always matches what is displayed.
                        params.setCreateTimeBegin(getDateText(mTvTimeStart));
                        params.setCreateTimeEnd(getDateText(mTvTimeEnd));
                        taskListPresenter.reloadWithParams(params);
                    }
                    // This runs in both branches, so the picker closes after an accepted or a
                    // rejected choice.
                    customDatePicker.dismiss();
                }

                // Cancelling changes nothing; the dates, params and list stay as they were.
                @Override
                public void onCancel() {
                }
            });
        } else {
            // Without a host listener no picker can be shown, so the tap is only logged.
            AppLogger.errorWithTag("SearchWorkOrderFragment", "activity 未实现IDatePickerView接口，不能弹出日期选择");
        }
    }

    /**
     * 显示起始时间选择器
     */
    protected void showStartTimePicker() {
        Calendar rangeStart;
        Calendar rangeEnd;
        // When the end view is empty, the start may be picked anywhere from the fixed floor up to
        // now.
        if (TextUtils.isEmpty(mTvTimeEnd.getText())) {
            //未选择结束时间 则范围起始日期是2020年
            rangeStart = Calendar.getInstance();
            rangeStart.set(2020, Calendar.JANUARY, 1);
            rangeEnd = Calendar.getInstance();
        } else {
            //范围的起始日期：结束日 - 90天，且不早于2020年1月1日
            rangeEnd = DateTimeUtils.parseWithPattern(mTvTimeEnd.getText().toString(), "yyyy-MM-dd");
            rangeStart = (Calendar) rangeEnd.clone();
            rangeStart.add(Calendar.DATE, -90);
            Calendar limitStart = Calendar.getInstance();
            // clear() resets every field, milliseconds included, so the floor is exactly midnight
            // rather than carrying the current time of day into the before() check.
            limitStart.clear();
            limitStart.set(2020, Calendar.JANUARY, 1, 0, 0, 0);
            if (rangeStart.before(limitStart)) {
                rangeStart.setTime(limitStart.getTime());
            }
        }
        String displayedDate = getDateText(mTvTimeStart);
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(DateFormatUtils.parseDate(displayedDate));
        String title = getString(StringResources.biz_common_please_pick_start_time);
        if (datePickerView != null) {
            datePickerView.selectDateRange(rangeStart, rangeEnd, selectedDate, title, new OnDateSelectListener() {
                @Override
                public void onDateSelected(Calendar selectCalendar, CustomDatePicker customDatePicker) {
                    // This mirrors the end-picker check: after normalising, a start later than the
                    // shown end only shows a toast.
                    String endDate = getDateText(mTvTimeEnd);
                    Calendar selectStart = DateTimeUtils.getDayBoundary(selectCalendar.getTime(), true);
                    Calendar actualEnd = DateTimeUtils.getDayBoundary(DateFormatUtils.parseDate(endDate), false);

                    if (selectStart.getTimeInMillis() > actualEnd.getTimeInMillis()) {
                        //选择的开始时间比结束时间还大
                        ToastUtils.showResource(StringResources.biz_common_tip_start_cannot_after_end);
                    } else {
                        String selectedStart = DateTimeUtils.formatDate(selectCalendar.getTimeInMillis());
                        mTvTimeStart.setText(selectedStart);
                        // As in the end picker, both bounds are taken from the views before
                        // reloading.
                        params.setCreateTimeBegin(getDateText(mTvTimeStart));
                        params.setCreateTimeEnd(getDateText(mTvTimeEnd));
                        taskListPresenter.reloadWithParams(params);
                    }
                    customDatePicker.dismiss();
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            AppLogger.errorWithTag("SearchWorkOrderFragment", "activity 未实现IDatePickerView接口，不能弹出日期选择");
        }
    }

    /**
     * 搜索结果输出
     *
     * @param key 搜索关键字
     */
    @Override
    public void onResult(@NonNull String key) {
        // The keyword is added to the shared params, so the date window already chosen applies to
        // the search too.
        params.setKeyword(key);
        loadTasks(params);
    }

    @Override
    public void widgetClick(View v) {
        int id = v.getId();
        // These two ids are the only clicks handled, through the listeners registered in initData.
        if (id == ViewIdResources.tv_time_start) {
            showStartTimePicker();
        } else if (id == ViewIdResources.tv_time_end) {
            showEndTimePicker();
        }
    }

    @Override
    public void initData(Context mContext) {
        super.initData(mContext);
        // This runs after super.initData and before the listeners are attached, so the default
        // dates are in the views and params before any picker can open.
        initDateRange();
        mTvTimeStart.setOnClickListener(this);
        mTvTimeEnd.setOnClickListener(this);
    }

    /**
     * Returns the view's current text as a String, which the pickers and params use as the
     * yyyy-MM-dd date.
     */
    private String getDateText(TextView dateTv) {
        String dateText = dateTv.getText().toString();
        if (TextUtils.isEmpty(dateText)) {
            dateText = dateTv.getText().toString();
        }
        return dateText;
    }
}
