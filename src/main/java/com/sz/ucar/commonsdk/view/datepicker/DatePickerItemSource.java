/*
 * Supplies the list of labeled values for the date picker to offer.
 */
package com.sz.ucar.commonsdk.view.datepicker;

import com.sz.ucar.commonsdk.view.datepicker.fragment.LabeledValue;

import java.util.ArrayList;

public interface DatePickerItemSource {
    ArrayList<LabeledValue> getItems();
}
