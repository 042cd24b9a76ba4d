/*
 * Animation resource ids for the date picker's bottom enter and exit.
 */
package com.sz.ucar.commonsdk.view.datepicker;

public final class DatePickerAnimIds {
    public static final int sdk_datepicker_bottom_in = 2130772004;
    public static final int sdk_datepicker_bottom_out = 2130772005;
}
