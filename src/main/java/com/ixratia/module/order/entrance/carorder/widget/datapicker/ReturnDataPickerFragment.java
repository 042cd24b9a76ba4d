/*
 * Shows the date-time wheel for the builder. The four-argument constructor stores the settings
 * bean, callback, cancel listener and builder and resolves the initial calendar at once;
 * onCreateView then inflates the layout, and setupPicker validates the range, clamps the shown
 * time into it and configures the TimePicker. Confirm parses the wheel's time string back into a
 * Calendar for the callback. Cancel goes through the builder's listener, while a mask tap or the
 * back key closes the fragment directly without calling the callback.
 */
package com.ixratia.module.order.entrance.carorder.widget.datapicker;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.renbeto.component.R;

import com.ixratia.module.order.entrance.carorder.widget.datapicker.wheel.TimePicker;
import com.renbeto.component.base.utils.DateTimeUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 自定义日期选择控件，可设置日期选择范围
 */

@SuppressLint("ValidFragment")
public class ReturnDataPickerFragment extends Fragment implements View.OnKeyListener, View.OnClickListener {

    private View rootView;
    private TextView titleText;

    private TimePicker timePicker;

    /**
     * Copied from the bean in initData; adjustShowCalendar may point showCalendar at the same
     * object as a bound.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;
    private Calendar showCalendar;

    private DatePickerCallback callback;
    private DatePickerBuilder builder;
    private CancelListener cancelListener;

    private ReturnDataBean data;

    /**
     * Implemented in DatePickerBuilderImpl.show to dismiss and then call onCancel.
     */
    interface CancelListener {
        void cancel();
    }

    /**
     * initData runs here, before the fragment is attached, so the calendars are ready when
     * onCreateView builds the picker.
     */
    public ReturnDataPickerFragment(ReturnDataBean data, DatePickerCallback callback, CancelListener cancelListener, DatePickerBuilder builder) {
        this.callback = callback;
        this.data = data;
        this.cancelListener = cancelListener;
        this.builder = builder;
        initData();
    }

    /**
     * Used when the system recreates the fragment; data stays null, so onCreate removes the
     * instance.
     */
    public ReturnDataPickerFragment() {
    }

    private void closeFragment() {
        FragmentManager fragmentManager = getFragmentManager();
        try {
            // Nothing is done while the activity is finishing or no manager is attached.
            if (getActivity().isFinishing() || fragmentManager == null) {
                return;
            }
            // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE. show adds the picker without
            // addToBackStack, so this pop normally returns false and the removal below runs.
            boolean isState = fragmentManager.popBackStackImmediate("custom_date_picker_tag", 1);
            if (!isState) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                Fragment oldFragment = fragmentManager.findFragmentByTag("custom_date_picker_tag");
                if (oldFragment != null) {
                    transaction.remove(oldFragment);
                    transaction.commit();
                }
            } else {
                AppLogger.logVerbose("closeFragment popBackStackImmediate");
            }
        } catch (Exception e) {
            // Any exception while closing is printed and not rethrown.
            e.printStackTrace();
        }

    }

    /**
     * A missing showCalendar becomes the current time here, before clamping, so the picker opens
     * at now unless a bound moves it.
     */
    private void initData() {
        startCalendar = data.getStartCalendar();
        endCalendar = data.getEndCalendar();
        showCalendar = data.getShowCalendar();

        if (showCalendar == null) {
            showCalendar = Calendar.getInstance();
            showCalendar.setTime(new Date());
        }
    }

    /**
     * 检查并修正选中时间，确保其在允许的范围内
     */
    private void adjustShowCalendar() {
        // With both bounds, an out-of-range value snaps to the start. For example, with a range of
        // 10:00 to 18:00, a value of 20:00 becomes 10:00. With only one bound, that bound
        // replaces the value only when the value falls outside it.
        if (startCalendar != null && endCalendar != null) {
            if (showCalendar == null || showCalendar.getTimeInMillis() < startCalendar.getTimeInMillis() ||
                    showCalendar.getTimeInMillis() > endCalendar.getTimeInMillis()) {
                showCalendar = startCalendar;
            }
        } else if (startCalendar != null) {
            if (showCalendar == null || showCalendar.getTimeInMillis() < startCalendar.getTimeInMillis()) {
                showCalendar = startCalendar;
            }
        } else if (endCalendar != null) {
            if (showCalendar == null || showCalendar.getTimeInMillis() > endCalendar.getTimeInMillis()) {
                showCalendar = endCalendar;
            }
        }
    }

    /**
     * setupPicker must create timePicker before the title fallback reads its time.
     */
    private void initViews() {
        titleText = (TextView) rootView.findViewById(R.id.title_text);

        // A tap on the mask closes the picker without calling onCancel.
        rootView.findViewById(R.id.mark_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeFragment();
            }
        });

        ViewGroup wheelContainer = (ViewGroup) rootView.findViewById(R.id.wheelContainer);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.wo_return_car_date_pickerview_time, wheelContainer);

        setupPicker((LinearLayout) wheelContainer.findViewById(R.id.timepicker));

        if (data != null && data.getTitle() != null) {
            titleText.setText(data.getTitle());
        } else {
            // The fallback title shows the wheel's initial time as year-month-day hour:minute; it
            // is set once and does not follow later scrolling.
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date = DateTimeUtils.parseDateTime(timePicker.getTime());
            String title = sf.format(date);
            titleText.setText(title);
        }

        rootView.findViewById(R.id.complete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wheel's string is parsed by DateTimeUtils.parseDateTime, and the picker
                // stays open after onConfirm.
                Date date = DateTimeUtils.parseDateTime(timePicker.getTime());
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                callback.onConfirm(calendar, builder);
            }
        });


        rootView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The builder's listener dismisses and then calls onCancel.
                cancelListener.cancel();
            }
        });
    }

    /**
     * 初始化 TimePicker 的范围设置
     */
    private void initPickerRange() {
        // The range goes to the wheel first, then the shown time is clamped into it; null bounds
        // are passed through as they are.
        timePicker.setRangeDate(startCalendar, endCalendar);
        adjustShowCalendar();
    }

    /**
     * 更新选择器的值，设置默认值
     */
    private void updatePickerValues() {
        // Fields come from the clamped showCalendar; month is Calendar's zero-based value, so
        // March is passed as 2.
        Calendar calendar = Calendar.getInstance();
        int year, month, day, hrs, min, sec;

        if (showCalendar == null) {
            calendar.setTimeInMillis(System.currentTimeMillis());
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
            hrs = calendar.get(Calendar.HOUR_OF_DAY);
            min = calendar.get(Calendar.MINUTE);
            sec = calendar.get(Calendar.SECOND);
        } else {
            year = showCalendar.get(Calendar.YEAR);
            month = showCalendar.get(Calendar.MONTH);
            day = showCalendar.get(Calendar.DAY_OF_MONTH);
            hrs = showCalendar.get(Calendar.HOUR_OF_DAY);
            min = showCalendar.get(Calendar.MINUTE);
            sec = showCalendar.get(Calendar.SECOND);
        }

        timePicker.setTime(year, month, day, hrs, min, sec);
    }

    @Override
    public void onClick(View view) {
        // 片段自身的点击不做处理
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this object, with its callback and builder, when the activity is recreated for a
        // configuration change.
        setRetainInstance(true);
        // Brought back by the system through the no-argument constructor (after the process died),
        // it has no data, callback or builder, so it removes itself before any view is built.
        if (data == null) {
            getFragmentManager().beginTransaction().remove(this).commit();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the transaction from show adds the fragment to the chosen
        // container.
        rootView = inflater.inflate(R.layout.wo_return_car_data_picker_fragment, container, false);
        initViews();
        return rootView;
    }

    //监听返回键
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only key-down is handled, so one back press closes the picker once; returning true keeps
        // the activity from also handling back.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                closeFragment();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused in touch mode to receive key events through
        // onKey.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(this);

    }

    /**
     * Checks bounds before applying a range: a start later than the end throws, a lone start must
     * be year 1900 or later, and a lone end must be year 2100 or earlier. Failures throw
     * IllegalArgumentException out of onCreateView, and with both bounds set the year limits are
     * not checked.
     */
    private void setupPicker(LinearLayout timePickerContainer) {

        timePicker = new TimePicker(timePickerContainer);
        if (startCalendar != null && endCalendar != null) {
            if (startCalendar.getTimeInMillis() > endCalendar.getTimeInMillis()) {
                throw new IllegalArgumentException("startDate can't be later than endDate");
            } else {
                initPickerRange();
            }
        } else if (startCalendar != null) {
            if (startCalendar.get(Calendar.YEAR) < 1900) {
                throw new IllegalArgumentException("The startDate can not as early as 1900");
            } else {
                initPickerRange();

            }
        } else if (endCalendar != null) {
            if (endCalendar.get(Calendar.YEAR) > 2100) {
                throw new IllegalArgumentException("The endDate should not be later than 2100");
            } else {
                initPickerRange();

            }
        } else {
            initPickerRange();
        }

        // Initial values are set after the range so they land on the clamped time.
        updatePickerValues();

        timePicker.setLabels(null, null, null, null, null);
        // This is 5 unless the builder's setVisible changed it.
        timePicker.setVisibleItemCount(data.getVisible());
        timePicker.setCenterLabel(true);
        timePicker.setCyclic(false);
        timePicker.setBackgroundColor(getResources().getColor(R.color.white));
        // Colors are ARGB ints with full alpha.
        timePicker.setDividerColor(0XFFD5D5D5);
        timePicker.setDividerType(TimePicker.DEFAULT_DIVIDER_TYPE);
        timePicker.setLineSpacingMultiplier(2.0f);
        timePicker.setTextColorOut(0XFFA8A8A8);
        timePicker.setTextColorCenter(0XFF2A2A2A);
        timePicker.setAlphaGradient(false);
        // Null or empty time strings skip the call.
        if (!TextUtils.isEmpty(data.getMinTime())) {
            timePicker.setMinTime(data.getMinTime());
        }
        if (!TextUtils.isEmpty(data.getMaxTime())) {
            timePicker.setMaxTime(data.getMaxTime());
        }
    }
}
