/*
 * Collects picker settings through chained setters and copies them into a ReturnDataBean when show
 * is called, then adds a new ReturnDataPickerFragment under a fixed tag. show and dismiss both
 * look the fragment up by that tag in the static FragmentManager set by DatePickerBuilder.create,
 * and show first removes any fragment already under it.
 */
package com.ixratia.module.order.entrance.carorder.widget.datapicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.renbeto.component.R;

import java.util.Calendar;

/**
 * 自定义日期选择控件，可设置日期选择范围
 */

public class DatePickerBuilderImpl extends DatePickerBuilder {

    private Calendar startCalendar;
    private Calendar endCalendar;
    private Calendar showCalendar;
    private String minTime;
    private String maxTime;
    /**
     * The fragment's closeFragment uses the same literal, so changing the tag here alone would
     * leave it unable to find the picker.
     */
    private String fragmentTag = "custom_date_picker_tag";
    private String title;
    /**
     * Default wheel row count, passed through the bean to TimePicker.setVisibleItemCount.
     */
    private int visible = 5;


    @Override
    public DatePickerBuilder setShowCalendar(Calendar showCalendar) {
        this.showCalendar = showCalendar;
        return this;
    }

    @Override
    public DatePickerBuilder setEndCalendar(Calendar endCalendar) {
        this.endCalendar = endCalendar;
        return this;
    }

    @Override
    public DatePickerBuilder setStartCalendar(Calendar startCalendar) {
        this.startCalendar = startCalendar;
        return this;
    }

    @Override
    public DatePickerBuilder setVisible(int visible) {
        this.visible = visible;
        return this;
    }

    @Override
    public DatePickerBuilder setMinTime(String minTime) {
        this.minTime = minTime;
        return this;
    }

    @Override
    public DatePickerBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    private ReturnDataBean buildData() {
        ReturnDataBean data = new ReturnDataBean();
        // A null showCalendar stays unset, and the fragment falls back to the current time in
        // initData.
        if (showCalendar != null) {
            data.setShowCalendar(showCalendar);

        }
        data.setMaxTime(maxTime);
        data.setMinTime(minTime);
        data.setStartCalendar(startCalendar);
        data.setEndCalendar(endCalendar);
        data.setTitle(title);
        data.setVisible(visible);

        return data;
    }

    @Override
    public DatePickerBuilder setMaxTime(String maxTime) {
        this.maxTime = maxTime;
        return this;
    }

    @Override
    public void show(int containerViewId, final DatePickerCallback callback) {

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        transaction.setCustomAnimations(R.anim.sdk_datepicker_bottom_in, R.anim.sdk_datepicker_bottom_out);

        // Removing an existing picker in the same transaction keeps a second show from stacking
        // two pickers in the container.
        Fragment oldFragment = fragmentManager.findFragmentByTag(fragmentTag);

        if (oldFragment != null) {
            transaction.remove(oldFragment);
        }
        ReturnDataBean data = buildData();

        // Cancel dismisses first and then calls onCancel; confirm does not dismiss, so the
        // onConfirm handler receives the builder to call dismiss itself.
        ReturnDataPickerFragment mView = new ReturnDataPickerFragment(data, callback, new ReturnDataPickerFragment.CancelListener() {

            @Override
            public void cancel() {
                dismiss();
                callback.onCancel();
            }

        }, this);

        transaction.add(containerViewId, mView, fragmentTag);

        transaction.commit();
    }

    /**
     * When nothing is found under the tag, the transaction is begun but never committed.
     */
    @Override
    public void dismiss() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment oldFragment = fragmentManager.findFragmentByTag(fragmentTag);
        if (oldFragment != null) {
            transaction.remove(oldFragment);
            transaction.commit();
        }
    }
}
