package com.sz.ucar.commonsdk.view.datepicker;

import androidx.fragment.app.FragmentManager;

import com.sz.ucar.commonsdk.view.datepicker.fragment.CustomDatePickerBuilder;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * Entry point for the date picker; create returns a CustomDatePickerBuilder.
 */
public abstract class CustomDatePicker {

    /**
     * Static and shared by every picker, so each create call replaces the manager used by earlier
     * pickers.
     */
    protected static FragmentManager fragmentManager;

    public static CustomDatePicker create(FragmentManager fragmentManager) {
        CustomDatePicker.fragmentManager = fragmentManager;
        return new CustomDatePickerBuilder();
    }

    public abstract CustomDatePicker setTimeType(TimeType type, DateFormat dateFormat, int location);

    public abstract CustomDatePicker setTitle(String title);

    public abstract CustomDatePicker setSelectedDate(Calendar calendar);

    public abstract CustomDatePicker setMaxDate(Calendar calendar);

    public abstract CustomDatePicker setMinDate(Calendar calendar);

    public abstract void addListener(int id, OnDateSelectListener listener);

    public abstract void show();

    /*
     * The same picker under the second set of names some screens use: newInstance = create,
     * setTimeFormat = setTimeType,
     * show(id, listener) = addListener (opens the picker), dismiss() = show() (closes it).
     */

    public static CustomDatePicker newInstance(FragmentManager fragmentManager) {
        return create(fragmentManager);
    }

    public CustomDatePicker setTimeFormat(TimeType type, DateFormat dateFormat, int location) {
        return setTimeType(type, dateFormat, location);
    }

    public void show(int id, OnDateSelectListener listener) {
        addListener(id, listener);
    }

    public void dismiss() {
        show();
    }

    public enum TimeType {
        YEAR,
        MONTH,
        DAY,
        HOUR,
        MINUTE,
        CUSTOM
    }
}
