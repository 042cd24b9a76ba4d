/*
 * Builds a wheel-based date and time picker from a DatePickerConfig and keeps one selectedDate in
 * step with the wheels. The constructor runs initData, which fills the year, month and day lists
 * by stepping from minDate up to maxDate, and fills the hour and minute lists over the full day.
 * onCreateView inflates the layout. initViews then adds one wheel per spec, clamps selectedDate
 * into the range, narrows the hour and minute lists on boundary days, and positions every wheel.
 * When a wheel stops scrolling, its value is written into selectedDate, the range is re-applied
 * and all wheels are re-synced. Complete reports selectedDate to the host, Cancel goes to
 * cancelListener, and the mark layout or the Back key removes the fragment.
 */
package com.sz.ucar.commonsdk.view.datepicker.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.log.AppLogger;
import com.sz.ucar.commonsdk.view.datepicker.CustomDatePicker;
import com.sz.ucar.commonsdk.view.datepicker.DatePickerLayoutIds;
import com.sz.ucar.commonsdk.view.datepicker.DatePickerViewIds;
import com.sz.ucar.commonsdk.view.datepicker.OnDateSelectListener;
import com.valtano.spinnerwheel.AbstractWheel;
import com.valtano.spinnerwheel.OnWheelScrollListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Lint flags fragments with non-default constructors. Here state arrives through the constructor
 * rather than arguments, so an instance the system recreates has none, which onCreate handles.
 */
@SuppressLint("ValidFragment")
public class CustomDatePickerFragment extends Fragment implements View.OnKeyListener, View.OnClickListener {

    private OnDateSelectListener host;

    private DatePickerConfig config;

    private CancelListener cancelListener;

    private TextView titleText;

    private Calendar minDate;
    private Calendar maxDate;
    private Calendar selectedDate;

    /**
     * Every entry holds its own Calendar clone, made while stepping, so entries never share one
     * mutable instance.
     */
    private ArrayList<LabeledValue<Calendar>> dayItems = new ArrayList<>();
    private ArrayList<LabeledValue<Calendar>> monthItems = new ArrayList<>();
    private ArrayList<LabeledValue<Calendar>> yearItems = new ArrayList<>();

    /**
     * adjustTimeRange rebuilds these two lists in place with clear and add. Each adapter holds the
     * same list object, so the wheels see the new entries without a new adapter.
     */
    private ArrayList<LabeledValue<Integer>> hourItems = new ArrayList<>();
    private ArrayList<LabeledValue<Integer>> minuteItems = new ArrayList<>();

    /**
     * These default to 1 and are overwritten by initData from the specs. adjustTimeRange reuses
     * hourStep and minuteStep when it rebuilds the lists.
     */
    private int yearStep = 1;
    private int monthStep = 1;
    private int dayStep = 1;
    private int hourStep = 1;
    private int minuteStep = 1;

    /**
     * Only HOUR_OF_DAY or MINUTE is set on this calendar before a label is formatted. All other
     * fields keep the creation time.
     */
    private Calendar tempCalendar = Calendar.getInstance();

    /**
     * Keyed by type, so a second spec of the same type replaces the first wheel here, and only the
     * later wheel is repositioned by syncWheelPositions.
     */
    private Map<CustomDatePicker.TimeType, AbstractWheel> wheels = new HashMap<>();

    private CustomDatePicker picker;

    private View rootView;

    private View markLayout;

    /**
     * initData runs immediately, so config must already carry min and max dates and wheel specs
     * when the fragment is constructed.
     */
    public CustomDatePickerFragment(DatePickerConfig config, OnDateSelectListener host, CancelListener cancelListener, CustomDatePicker picker) {

        this.host = host;
        this.config = config;

        this.cancelListener = cancelListener;

        this.picker = picker;

        initData();
    }

    /**
     * Used when the system recreates the fragment. config stays null, and onCreate removes the
     * instance.
     */
    public CustomDatePickerFragment() {
    }

    /**
     * First tries to pop back-stack entries named by the tag. The builder adds the fragment
     * without a back-stack entry, so in that case nothing is popped and the method falls back to
     * removing the fragment by tag. Any exception is printed and swallowed.
     */
    private void closeFragment() {
        FragmentManager fragmentManager = getFragmentManager();

        try {
            if (getActivity().isFinishing() || fragmentManager == null) {
                return;
            }
            // POP_BACK_STACK_INCLUSIVE pops the named entry itself as well as those above it.
            if (!fragmentManager.popBackStackImmediate("custom_date_picker_tag", FragmentManager.POP_BACK_STACK_INCLUSIVE)) {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                Fragment dialogPadFlag = fragmentManager.findFragmentByTag("custom_date_picker_tag");
                if (dialogPadFlag != null) {
                    ft.remove(dialogPadFlag);
                    // 提交撤销请求
                    ft.commit();
                }
            } else {
                AppLogger.log("closeFragment popBackStackImmediate");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * CUSTOM specs have no case here; their items come from the item provider in addWheel.
     */
    private void initData() {

        this.minDate = config.getMinDate();
        this.maxDate = config.getMaxDate();
        this.selectedDate = config.getSelectedDate();

        // With no preset date, the picker starts from the current time, which adjustTimeRange
        // later clamps into the range.
        if (selectedDate == null) {
            selectedDate = Calendar.getInstance();
            selectedDate.setTime(new Date());
        }

        Iterator<WheelSpec> iterator = config.getWheelSpecs().iterator();
        while (iterator.hasNext()) {
            WheelSpec wheelSpec = iterator.next();
            switch (wheelSpec.getType()) {
                case YEAR:
                    yearStep = wheelSpec.getStep();
                    addYearItems(yearStep, wheelSpec.getFormat());
                    break;
                case MONTH:
                    monthStep = wheelSpec.getStep();
                    addMonthItems(monthStep, wheelSpec.getFormat());
                    break;
                case DAY:
                    dayStep = wheelSpec.getStep();
                    addDayItems(dayStep, wheelSpec.getFormat());
                    break;
                case HOUR:
                    hourStep = wheelSpec.getStep();
                    // Starts with the full 0–23 range; adjustTimeRange narrows it when the
                    // selection lies on the first or last day.
                    addHourItems(0, 23, hourStep, wheelSpec.getFormat());
                    break;
                case MINUTE:
                    minuteStep = wheelSpec.getStep();
                    addMinuteItems(0, 59, minuteStep, wheelSpec.getFormat());
                    break;
            }
        }
    }

    /**
     * rootView must already be inflated. adjustTimeRange runs before the title is set so that the
     * default title shows the clamped date. It runs again after the wheels exist, and that run
     * comes right before syncWheelPositions.
     */
    private void initViews() {
        titleText = (TextView) rootView.findViewById(DatePickerViewIds.title_text);
        markLayout = rootView.findViewById(DatePickerViewIds.mark_layout);
        markLayout.setOnClickListener(this);

        adjustTimeRange();
        if (config != null && config.getTitle() != null) {
            titleText.setText(config.getTitle());
        } else {
            // With no configured title, the title shows the selection as yyyy-MM-dd HH:mm, and
            // wheelListener refreshes it after each scroll.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String startDateStr = dateFormat.format(selectedDate.getTime());
            titleText.setText(startDateStr);
        }

        LinearLayout wheelContainer = (LinearLayout) rootView.findViewById(DatePickerViewIds.wheelContainer);
        LinearLayout.LayoutParams wheelLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        wheelLayoutParams.weight = 1f;

        for (WheelSpec wheelSpec : config.getWheelSpecs()) {
            addWheel(wheelContainer, wheelLayoutParams, wheelSpec);
        }

        rootView.findViewById(DatePickerViewIds.complete).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Passes the live selectedDate field, so later wheel scrolls change the object the
                // host received. The fragment is not closed here.
                host.onDateSelected(selectedDate, picker);
            }
        });

        rootView.findViewById(DatePickerViewIds.cancel).setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                cancelListener.onCancel();
            }
        });

        adjustTimeRange();
        syncWheelPositions();


    }

    /**
     * Clamps selectedDate into [minDate, maxDate] and rebuilds the hour and minute lists for the
     * selected day. Example: minDate is day D at 10:25, the selection is D at 10:40 and minuteStep
     * is 10. The selection is strictly inside the range and on minDate's day and hour, so minHour
     * is 10 and minMinute is 25. The hours become 10–23, the minutes become 25, 35, 45 and 55, and
     * the minute 40 is aligned down to 35.
     */
    private void adjustTimeRange() {

        int maxHour = 23;

        int maxMinute = 59;

        if (selectedDate.after(maxDate) || selectedDate.equals(maxDate)) {
            // Replaced with a clone so later set calls on selectedDate never alter maxDate. The
            // hour and minute limits then come from the bound itself.
            selectedDate = (Calendar) maxDate.clone();

            maxHour = maxDate.get(Calendar.HOUR_OF_DAY);
            maxMinute = maxDate.get(Calendar.MINUTE);
        }

        int minHour = 0;

        int minMinute = 0;

        if (selectedDate.before(minDate) || selectedDate.equals(minDate)) {
            selectedDate = (Calendar) minDate.clone();

            minHour = minDate.get(Calendar.HOUR_OF_DAY);
            minMinute = minDate.get(Calendar.MINUTE);
        }

        // Strictly inside the range. Limits are tightened only on a day shared with a bound, and
        // the minute limit only when the hour also matches that bound.
        if (selectedDate.after(minDate) && selectedDate.before(maxDate)) {
            if (isSameDay(selectedDate, minDate)) {
                minHour = minDate.get(Calendar.HOUR_OF_DAY);

                if (isSameHour(selectedDate, minDate)) {
                    minMinute = minDate.get(Calendar.MINUTE);

                }
            }
            if (isSameDay(selectedDate, maxDate)) {
                maxHour = maxDate.get(Calendar.HOUR_OF_DAY);

                if (isSameHour(selectedDate, maxDate)) {
                    maxMinute = maxDate.get(Calendar.MINUTE);

                }
            }
        }


        if (config != null) {
            for (WheelSpec wheelSpec : config.getWheelSpecs()) {
                switch (wheelSpec.getType()) {
                    case HOUR:
                        addHourItems(minHour, maxHour, hourStep, wheelSpec.getFormat());
                        break;
                    case MINUTE:
                        addMinuteItems(minMinute, maxMinute, minuteStep, wheelSpec.getFormat());
                        // Runs after the minute list is rebuilt so that selectedDate holds a
                        // minute the wheel can show.
                        alignSelectedMinute();
                        break;
                }
            }
        }

    }

    /**
     * Scans from the end and takes the largest list value not above the current minute. If every
     * value is larger, selectedDate is left unchanged.
     */
    private void alignSelectedMinute() {
        for (int i = minuteItems.size() - 1; i >= 0; i--) {
            if (minuteItems.get(i).getValue() <= selectedDate.get(Calendar.MINUTE)) {
                selectedDate.set(Calendar.MINUTE, minuteItems.get(i).getValue());
                return;
            }
        }
    }

    /**
     * For each wheel, finds the entry matching selectedDate at that wheel's granularity and
     * selects it. The loops do not break, so the last match wins; with no match, the wheel keeps
     * its position. Hour and minute wheels are re-laid out because their lists may have been
     * rebuilt in place.
     */
    private void syncWheelPositions() {
        Iterator<Map.Entry<CustomDatePicker.TimeType, AbstractWheel>> iterator = wheels.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<CustomDatePicker.TimeType, AbstractWheel> entry = iterator.next();
            AbstractWheel wheel = entry.getValue();
            switch (entry.getKey()) {
                case YEAR:
                    for (int i = 0; i < yearItems.size(); i++) {
                        // Year entries are matched on YEAR alone, since each entry carries
                        // minDate's month, day and time.
                        if (yearItems.get(i).getValue().get(Calendar.YEAR) == selectedDate.get(Calendar.YEAR)) {
                            wheel.setCurrentItem(i);
                        }
                    }
                    break;
                case MONTH:

                    for (int i = 0; i < monthItems.size(); i++) {
                        if (monthItems.get(i).getValue().get(Calendar.YEAR) == selectedDate.get(Calendar.YEAR)
                                && monthItems.get(i).getValue().get(Calendar.MONTH) == selectedDate.get(Calendar.MONTH)
                                ) {
                            wheel.setCurrentItem(i);
                        }
                    }
                    break;
                case DAY:
                    for (int i = 0; i < dayItems.size(); i++) {
                        if (dayItems.get(i).getValue().get(Calendar.YEAR) == selectedDate.get(Calendar.YEAR)
                                && dayItems.get(i).getValue().get(Calendar.MONTH) == selectedDate.get(Calendar.MONTH)
                                && dayItems.get(i).getValue().get(Calendar.DAY_OF_MONTH) == selectedDate.get(Calendar.DAY_OF_MONTH)) {
                            wheel.setCurrentItem(i);
                        }
                    }

                    break;
                case HOUR:
                    for (int i = 0; i < hourItems.size(); i++) {
                        if (hourItems.get(i).getValue() == selectedDate.get(Calendar.HOUR_OF_DAY)) {
                            wheel.setCurrentItem(i);
                            wheel.invalidateItemsLayout(true);
                        }
                    }
                    break;
                case MINUTE:
                    for (int i = 0; i < minuteItems.size(); i++) {
                        if (minuteItems.get(i).getValue() == selectedDate.get(Calendar.MINUTE)) {
                            wheel.setCurrentItem(i);
                            wheel.invalidateItemsLayout(true);
                        }
                    }
                    break;

            }
        }
    }

    /**
     * Only the view with the mark_layout id closes the fragment; clicks on other views passed here
     * are ignored.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == DatePickerViewIds.mark_layout) {
            closeFragment();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps its constructor-set config and listeners across activity
        // recreation, so the check below only removes instances built through the no-argument
        // constructor.
        setRetainInstance(true);
        // Brought back by the system through the no-argument constructor (after the process died),
        // it has no config, listeners or picker, so it removes itself before any view is built.
        if (config == null) {
            getFragmentManager().beginTransaction().remove(this).commit();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment transaction places the view into the
        // container.
        rootView = inflater.inflate(DatePickerLayoutIds.sdk_datepicker_fragment_custom_datepicker, container, false);

        initViews();

        return rootView;
    }

    /**
     * Consumes Back only on ACTION_DOWN and closes the fragment; every other key returns false, so
     * it is handled elsewhere.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                closeFragment();
                return true;
            }
        }
        return false;
    }

    /**
     * The root view must be focusable in touch mode and hold focus to receive key events, so it is
     * re-armed on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(this);
    }

    /**
     * 月份列表，从最小的时间开始叠加
     *
     * @param stepMonth  时间间隔
     * @param dateFormat 时间格式化
     */
    private void addMonthItems(int stepMonth, DateFormat dateFormat) {
        // Steps from a clone of minDate by stepMonth, cloning before each add so stored entries
        // are never mutated. The loop continues while the date is before maxDate or shares its
        // MONTH field. Example: from Jan 15 to Mar 10 with step 1, it adds Jan 15 and Feb 15. Mar
        // 15 is not before Mar 10 but has the same month, so it is added too. Apr 15 stops the
        // loop. stepMonth must be positive for the loop to end.
        Calendar minDate = (Calendar) this.minDate.clone();
        while (true) {
            if (minDate.before(maxDate) || minDate.get(Calendar.MONTH) == maxDate.get(Calendar.MONTH)) {
                monthItems.add(new LabeledValue(dateFormat.format(minDate.getTime()), minDate));
                minDate = (Calendar) minDate.clone();
                minDate.add(Calendar.MONTH, stepMonth);
            } else {
                return;
            }
        }

    }

    /**
     * Same pattern with years. Example: from June 2020 to March 2022 with step 1, it adds 2020 and
     * 2021, then June 2022 by the year match, and stops at 2023.
     */
    private void addYearItems(int step, DateFormat dateFormat) {
        Calendar minDate = (Calendar) this.minDate.clone();
        while (true) {
            if (minDate.before(maxDate) || minDate.get(Calendar.YEAR) == maxDate.get(Calendar.YEAR)) {

                yearItems.add(new LabeledValue(dateFormat.format(minDate.getTime()), minDate));

                minDate = (Calendar) minDate.clone();
                minDate.add(Calendar.YEAR, step);
            } else {
                return;
            }
        }
    }

    /**
     * 天列表
     *
     * @param stepDay    间隔的天数
     * @param dateFormat 格式化
     */
    private void addDayItems(int stepDay, DateFormat dateFormat) {

        // Same pattern with days, matching on DAY_OF_MONTH at the end. Example: from day 1 at
        // 10:00 to day 3 at 08:00, it adds days 1 and 2. Day 3 at 10:00 is past maxDate but has
        // the same day number, so it is added. Day 4 stops the loop.
        Calendar minDate = (Calendar) this.minDate.clone();
        while (true) {
            if (minDate.before(maxDate) || minDate.get(Calendar.DAY_OF_MONTH) == maxDate.get(Calendar.DAY_OF_MONTH)) {
                dayItems.add(new LabeledValue(dateFormat.format(minDate.getTime()), minDate));
                minDate = (Calendar) minDate.clone();
                minDate.add(Calendar.DAY_OF_MONTH, stepDay);
            } else {
                return;
            }
        }

    }

    /**
     * @param min        开始的值
     * @param max        结束的值
     * @param minuteStep 间隔
     * @param format     格式化
     */
    private void addMinuteItems(int min, int max, int minuteStep, DateFormat format) {

        // The list is cleared rather than replaced so that the adapter sharing it sees the new
        // entries. Example: min 0, max 59 and step 15 give 0, 15, 30 and 45. The next value, 60,
        // exceeds max and ends the loop. minuteStep must be positive.
        minuteItems.clear();

        while (true) {
            if (min <= max) {

                tempCalendar.set(Calendar.MINUTE, min);
                minuteItems.add(new LabeledValue(format.format(tempCalendar.getTime()), min));

                min += minuteStep;
            } else {
                return;
            }
        }


    }

    /**
     * Mirrors addMinuteItems for HOUR_OF_DAY. Example: 0 to 23 with step 6 gives 0, 6, 12 and 18.
     */
    private void addHourItems(int min, int max, int hourStep, DateFormat format) {

        hourItems.clear();

        while (true) {
            if (min <= max) {

                tempCalendar.set(Calendar.HOUR_OF_DAY, min);
                hourItems.add(new LabeledValue(format.format(tempCalendar.getTime()), min));

                min += hourStep;
            } else {
                return;
            }
        }


    }

    /**
     * Compares the calendar fields, each read in that calendar's own time zone.
     */
    public boolean isSameDay(Calendar c1, Calendar c2) {
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH)
                && c1.get(Calendar.DAY_OF_MONTH) == c2.get(Calendar.DAY_OF_MONTH);
    }


    /**
     * Compares HOUR_OF_DAY only and ignores the date. adjustTimeRange calls it only after
     * isSameDay has matched.
     */
    public boolean isSameHour(Calendar c1, Calendar c2) {
        return c1.get(Calendar.HOUR_OF_DAY) == c2.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * Each wheel is inflated without a parent, so its layout params are set explicitly, with
     * weight 1 to share the container space equally. The tag stores the type, which
     * updateDateFromWheel reads to know which field to write. A CUSTOM wheel shows its item
     * provider's list; any type without a case gets an empty list.
     */
    private void addWheel(LinearLayout wheelContainer, LinearLayout.LayoutParams wheelLayoutParams, WheelSpec wheelSpec) {

        AbstractWheel wheel = (AbstractWheel) LayoutInflater.from(getActivity()).inflate(DatePickerLayoutIds.sdk_datepicker_wheel_item, null);
        wheel.setTag(wheelSpec.getType());
        wheel.setLayoutParams(wheelLayoutParams);

        wheel.setVisibleItems(config.getVisibleItems());

        TimeEntryAdapter adapter = new TimeEntryAdapter(getActivity());

        ArrayList items = new ArrayList<>();

        switch (wheelSpec.getType()) {
            case YEAR:

                items = yearItems;

                break;
            case MONTH:

                items = monthItems;

                break;
            case DAY:

                items = dayItems;

                break;
            case HOUR:

                items = hourItems;
                break;
            case MINUTE:
                items = minuteItems;
                break;
            case CUSTOM:
                items = wheelSpec.getItemProvider().getItems();
                break;
        }

        adapter.setItems(items);
        wheel.setViewAdapter(adapter);
        wheel.addScrollingListener(wheelListener);
        wheels.put(wheelSpec.getType(), wheel);
        wheelContainer.addView(wheel);
    }

    /**
     * Only a finished scroll updates the selection. The title follows the selection only when no
     * title was configured.
     */
    private OnWheelScrollListener wheelListener = new OnWheelScrollListener() {
        @Override
        public void onScrollingFinished(AbstractWheel wheel) {

            updateDateFromWheel(wheel);

            if (config.getTitle() == null) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String text = format.format(selectedDate.getTime());
                titleText.setText(text);

            }
        }

        @Override
        public void onScrollingStarted(AbstractWheel wheel) {

        }
    };

    /**
     * The builder supplies an implementation that dismisses the fragment before calling the
     * caller's onCancel.
     */
    interface CancelListener {
        public void onCancel();
    }

    /**
     * Writes only the scrolled wheel's fields into selectedDate, then clamps and re-syncs, so
     * other wheels may jump. A month change keeps the day within the length of the new month.
     */
    private void updateDateFromWheel(AbstractWheel wheel) {

        // The tag set in addWheel decides which fields are written. A CUSTOM wheel has no case, so
        // it only triggers the re-sync.
        switch ((CustomDatePicker.TimeType) wheel.getTag()) {
            case YEAR:
                // Only YEAR changes; month, day and time stay as they were before clamping.
                selectedDate.set(Calendar.YEAR, yearItems.get(wheel.getCurrentItem()).getValue().get(Calendar.YEAR));

                adjustTimeRange();
                break;
            case MONTH:
                int dayOfMonth = selectedDate.get(Calendar.DAY_OF_MONTH);
                // The day is set to 1 first, so changing the year and month cannot roll over, as
                // Jan 31 would into March.
                selectedDate.set(Calendar.DAY_OF_MONTH, 1);
                selectedDate.set(Calendar.YEAR, monthItems.get(wheel.getCurrentItem()).getValue().get(Calendar.YEAR));
                selectedDate.set(Calendar.MONTH, monthItems.get(wheel.getCurrentItem()).getValue().get(Calendar.MONTH));
                // Example: Jan 31 moved to February of a non-leap year gives min(31, 28), which is
                // 28.
                selectedDate.set(Calendar.DAY_OF_MONTH, Math.min(dayOfMonth, selectedDate.getActualMaximum(Calendar.DAY_OF_MONTH)));

                adjustTimeRange();
                break;
            case DAY:
                selectedDate.set(Calendar.YEAR, dayItems.get(wheel.getCurrentItem()).getValue().get(Calendar.YEAR));
                selectedDate.set(Calendar.MONTH, dayItems.get(wheel.getCurrentItem()).getValue().get(Calendar.MONTH));
                selectedDate.set(Calendar.DAY_OF_MONTH, dayItems.get(wheel.getCurrentItem()).getValue().get(Calendar.DAY_OF_MONTH));

                adjustTimeRange();
                break;
            case HOUR:
                selectedDate.set(Calendar.HOUR_OF_DAY, hourItems.get(wheel.getCurrentItem()).getValue());

                adjustTimeRange();
                break;
            case MINUTE:
                selectedDate.set(Calendar.MINUTE, minuteItems.get(wheel.getCurrentItem()).getValue());

                adjustTimeRange();
                break;
        }

        syncWheelPositions();
    }
}
