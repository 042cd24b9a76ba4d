/*
 * Collects the picker settings through chained setters: a title, the min, max and selected dates,
 * and one WheelSpec appended per setTimeType call. show() copies them into a DatePickerConfig and
 * adds a CustomDatePickerFragment to the given container under a fixed tag, replacing any fragment
 * already holding that tag. dismiss() removes the fragment by the same tag. Both calls go through
 * the static CustomDatePicker.fragmentManager, which must be assigned before either is used.
 */
package com.sz.ucar.commonsdk.view.datepicker.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.sz.ucar.commonsdk.view.datepicker.CustomDatePicker;
import com.sz.ucar.commonsdk.view.datepicker.DatePickerAnimIds;
import com.sz.ucar.commonsdk.view.datepicker.OnDateSelectListener;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class CustomDatePickerBuilder extends CustomDatePicker {

    private String title;

    private Calendar minDate;
    private Calendar maxDate;
    private Calendar selectedDate;


    /**
     * The same literal is looked up by CustomDatePickerFragment.closeFragment, so show, dismiss
     * and the fragment's own close path only find each other while these strings match.
     */
    private String dateTag = "custom_date_picker_tag";
    /**
     * Copied into every config and passed to each wheel's setVisibleItems.
     */
    private int visibleItems = 5;

    /**
     * Each setTimeType call appends, and list order becomes wheel order. The list is never
     * cleared, so specs keep accumulating across calls. buildConfig hands over this same list
     * object.
     */
    private ArrayList<WheelSpec> wheels = new ArrayList<>();


    @Override
    public CustomDatePicker setSelectedDate(Calendar date) {
        this.selectedDate = date;

        return this;
    }

    @Override
    public CustomDatePicker setMaxDate(Calendar date) {
        this.maxDate = date;

        return this;
    }

    @Override
    public CustomDatePicker setMinDate(Calendar date) {
        this.minDate = date;

        return this;
    }

    /**
     * selectedDate is copied only when non-null, so the fragment falls back to the current time.
     * minDate and maxDate are copied even when null, but the fragment compares against both as
     * soon as it is constructed, so they must be set before show.
     */
    private DatePickerConfig buildConfig() {

        DatePickerConfig config = new DatePickerConfig();
        if (selectedDate != null) {
            config.setSelectedDate(selectedDate);
        }
        config.setWheelSpecs(wheels);
        config.setMinDate(minDate);
        config.setMaxDate(maxDate);

        config.setTitle(title);

        config.setVisibleItems(visibleItems);

        return config;
    }

    @Override
    public CustomDatePicker setTitle(String title) {
        this.title = title;

        return this;
    }

    /**
     * Adds one wheel per call. A CUSTOM type gets no item provider here, so its WheelSpec's
     * provider stays unset.
     */
    @Override
    public CustomDatePicker setTimeType(TimeType type, DateFormat dateFormat, int step) {
        WheelSpec wheel = new WheelSpec();
        wheel.setType(type);
        wheel.setFormat(dateFormat);
        wheel.setStep(step);
        wheels.add(wheel);

        return this;
    }

    /**
     * The transaction is committed only when a fragment with the tag exists; otherwise it is
     * dropped unused.
     */
    @Override
    public void dismiss() {
        FragmentTransaction ft = CustomDatePicker.fragmentManager.beginTransaction();
        Fragment prev = CustomDatePicker.fragmentManager.findFragmentByTag(dateTag);
        if (prev != null) {
            ft.remove(prev);
            ft.commit();
        }
    }

    /**
     * Removing the previous fragment and adding the new one happen in one transaction, so at most
     * one picker with this tag ends up in the manager.
     */
    @Override
    public void show(int containerId, final OnDateSelectListener listener) {

        FragmentTransaction ft = CustomDatePicker.fragmentManager.beginTransaction();
        // slide the picker in from and out to the bottom
        ft.setCustomAnimations(DatePickerAnimIds.sdk_datepicker_bottom_in, DatePickerAnimIds.sdk_datepicker_bottom_out);

        Fragment prev = CustomDatePicker.fragmentManager.findFragmentByTag(dateTag);
        if (prev != null) {
            ft.remove(prev);
        }

        DatePickerConfig config = buildConfig();

        // The cancel wrapper captures both this builder and the caller's listener. The builder is
        // also passed as the picker handed back in onDateSelected.
        CustomDatePickerFragment pickerFragment = new CustomDatePickerFragment(config, listener, new CustomDatePickerFragment.CancelListener() {
            @Override
            public void onCancel() {
                // Runs dismiss() before the caller's onCancel.
                dismiss();
                listener.onCancel();
            }
        }, this);

        ft.add(containerId, pickerFragment, dateTag);
        ft.commit();
    }
}
