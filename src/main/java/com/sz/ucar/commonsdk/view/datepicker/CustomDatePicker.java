/*
 * Abstract fluent date-picker API whose factory stores the fragment manager in a static field and
 * returns a CustomDatePickerBuilder. Setters return the picker for chaining, and show takes an id
 * and a selection listener. Two aliases forward to the factory and to setTimeType.
 */
package com.sz.ucar.commonsdk.view.datepicker;

import androidx.fragment.app.FragmentManager;

import com.sz.ucar.commonsdk.view.datepicker.fragment.CustomDatePickerBuilder;

import java.text.DateFormat;
import java.util.Calendar;

public abstract class CustomDatePicker {

    /**
     * Shared by every picker; each create call overwrites it for all earlier ones.
     */
    protected static FragmentManager fragmentManager;

    public static CustomDatePicker create(FragmentManager fragmentManager) {
        CustomDatePicker.fragmentManager = fragmentManager;
        return new CustomDatePickerBuilder();
    }

    public abstract CustomDatePicker setTimeType(TimeType type, DateFormat dateFormat, int step);

    public abstract CustomDatePicker setTitle(String title);

    public abstract CustomDatePicker setSelectedDate(Calendar calendar);

    public abstract CustomDatePicker setMaxDate(Calendar calendar);

    public abstract CustomDatePicker setMinDate(Calendar calendar);

    public abstract void show(int id, OnDateSelectListener listener);

    public abstract void dismiss();

    /*
     * The same picker under the second set of names some screens use: newInstance = create,
     * setTimeFormat = setTimeType.
     */

    public static CustomDatePicker newInstance(FragmentManager fragmentManager) {
        return create(fragmentManager);
    }

    /**
     * Not abstract: forwards to the implementation's setTimeType with identical arguments.
     */
    public CustomDatePicker setTimeFormat(TimeType type, DateFormat dateFormat, int step) {
        return setTimeType(type, dateFormat, step);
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
