/*
 * Layout resource ids for the date picker fragment, its custom time view and each wheel item.
 */
package com.sz.ucar.commonsdk.view.datepicker;

public final class DatePickerLayoutIds {
    public static final int sdk_datepicker_fragment_custom_datepicker = 2131493339;
    public static final int sdk_datepicker_time_picker_custom_time = 2131493340;
    public static final int sdk_datepicker_wheel_item = 2131493341;
}
