package com.sz.ucar.commonsdk.view.datepicker;

import com.renbeto.component.R;

/**
 * Animation resource ids, taken from the generated R.
 */
public final class DatePickerAnimIds {
    public static final int sdk_datepicker_bottom_in = R.anim.sdk_datepicker_bottom_in;
    public static final int sdk_datepicker_bottom_out = R.anim.sdk_datepicker_bottom_out;
}
