/*
 * Two picker requests take a start calendar, a title and an OnDateSelectListener; the range form
 * also takes end and preselected calendars.
 */
package app.datepicker;

import com.sz.ucar.commonsdk.view.datepicker.OnDateSelectListener;

import java.util.Calendar;

public interface DateSelectListener {

    void selectDate(Calendar startCal, String title, OnDateSelectListener dateSelectListener);

    void selectDateRange(Calendar startCal, Calendar endCal, Calendar selectedCal, String title, OnDateSelectListener dateSelectListener);
}
