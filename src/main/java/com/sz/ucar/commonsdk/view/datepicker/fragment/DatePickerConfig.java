/*
 * Carries the picker settings from the builder to the fragment. The wheel spec list and the
 * Calendar objects are stored by reference, so both sides share the same instances.
 */
package com.sz.ucar.commonsdk.view.datepicker.fragment;

import java.util.ArrayList;
import java.util.Calendar;

public class DatePickerConfig {

    /**
     * List order decides wheel order, and the list must be set before the fragment is constructed.
     */
    private ArrayList<WheelSpec> wheelSpecs;

    /**
     * These have no defaults. The fragment reads minDate and maxDate as soon as it is constructed,
     * and a null selectedDate makes it start from the current time.
     */
    private Calendar minDate;
    private Calendar maxDate;
    private Calendar selectedDate;

    private String title;

    /**
     * Applied to every wheel through setVisibleItems.
     */
    private int visibleItems;

    public Calendar getMaxDate() {
        return maxDate;
    }

    public Calendar getSelectedDate() {
        return selectedDate;
    }

    public Calendar getMinDate() {
        return minDate;
    }

    public ArrayList<WheelSpec> getWheelSpecs() {
        return wheelSpecs;
    }

    public void setMaxDate(Calendar maxDate) {
        this.maxDate = maxDate;
    }

    public void setSelectedDate(Calendar selectedDate) {
        this.selectedDate = selectedDate;
    }

    public void setMinDate(Calendar minDate) {
        this.minDate = minDate;
    }

    public void setWheelSpecs(ArrayList<WheelSpec> wheelSpecs) {
        this.wheelSpecs = wheelSpecs;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setVisibleItems(int visibleItems) {
        this.visibleItems = visibleItems;
    }

    public int getVisibleItems() {
        return visibleItems;
    }
}
