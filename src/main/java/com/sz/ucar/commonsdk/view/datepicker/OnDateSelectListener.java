/*
 * Callback for a shown picker: gets the chosen date with its picker, or a cancel.
 */
package com.sz.ucar.commonsdk.view.datepicker;

import java.util.Calendar;

public interface OnDateSelectListener {
    void onDateSelected(Calendar calendar, CustomDatePicker datePicker);

    void onCancel();
}
