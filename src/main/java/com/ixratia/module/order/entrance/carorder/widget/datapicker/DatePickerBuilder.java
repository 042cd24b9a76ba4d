/*
 * Entry point for the date picker: create stores the given FragmentManager in a static field and
 * returns a new DatePickerBuilderImpl, whose chained setters configure the picker before show adds
 * it to a container view.
 */
package com.ixratia.module.order.entrance.carorder.widget.datapicker;

import androidx.fragment.app.FragmentManager;

import java.util.Calendar;

/**
 * 自定义日期选择控件
 */

public abstract class DatePickerBuilder {

    /**
     * Shared by every builder instance, so each create call replaces the manager that earlier
     * builders use in show and dismiss.
     */
    protected static FragmentManager fragmentManager;

    public static DatePickerBuilder create(FragmentManager fm) {
        fragmentManager = fm;
        return new DatePickerBuilderImpl();
    }

    public abstract DatePickerBuilder setVisible(int visible);

    public abstract DatePickerBuilder setMaxTime(String maxTime);

    public abstract DatePickerBuilder setShowCalendar(Calendar showCalendar);

    public abstract void dismiss();

    public abstract void show(int containerViewId, DatePickerCallback callback);

    public abstract DatePickerBuilder setMinTime(String minTime);

    public abstract DatePickerBuilder setEndCalendar(Calendar endCalendar);

    public abstract DatePickerBuilder setTitle(String title);

    public abstract DatePickerBuilder setStartCalendar(Calendar startCalendar);

}
