/*
 * Serializable carrier for the picker settings that DatePickerBuilderImpl.buildData fills and
 * ReturnDataPickerFragment reads in initData and setupPicker. It does no checking, so null
 * calendars and empty time strings pass through unchanged.
 */
package com.ixratia.module.order.entrance.carorder.widget.datapicker;

import java.io.Serializable;
import java.util.Calendar;

public class ReturnDataBean implements Serializable {
    private String title;
    /**
     * Range bounds; either may be null, and setupPicker validates them.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;
    /**
     * A null value makes the fragment start at the current time.
     */
    private Calendar showCalendar;
    /**
     * Handed to TimePicker.setMinTime and setMaxTime only when not empty.
     */
    private String minTime;
    private String maxTime;
    /**
     * Wheel row count given to setVisibleItemCount; zero or negative values are not rejected here.
     */
    private int visible;

    public Calendar getEndCalendar() {
        return endCalendar;
    }

    public String getMaxTime() {
        return maxTime;
    }

    public String getMinTime() {
        return minTime;
    }

    public Calendar getShowCalendar() {
        return showCalendar;
    }

    public Calendar getStartCalendar() {
        return startCalendar;
    }

    public String getTitle() {
        return title;
    }

    public void setEndCalendar(Calendar endCalendar) {
        this.endCalendar = endCalendar;
    }

    public void setMaxTime(String maxTime) {
        this.maxTime = maxTime;
    }

    public void setMinTime(String minTime) {
        this.minTime = minTime;
    }

    public void setShowCalendar(Calendar showCalendar) {
        this.showCalendar = showCalendar;
    }

    public void setStartCalendar(Calendar startCalendar) {
        this.startCalendar = startCalendar;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVisible(int visible) {
        this.visible = visible;
    }

    public int getVisible() {
        return visible;
    }
}
