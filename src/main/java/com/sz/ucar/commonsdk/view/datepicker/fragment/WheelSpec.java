/*
 * Describes one wheel: its type, the format used for its labels, the step between entries in that
 * type's unit, and for CUSTOM wheels the item source whose list is shown instead. The builder sets
 * the type, format and step; the fragment reads all four.
 */
package com.sz.ucar.commonsdk.view.datepicker.fragment;

import com.sz.ucar.commonsdk.view.datepicker.CustomDatePicker;
import com.sz.ucar.commonsdk.view.datepicker.DatePickerItemSource;

import java.text.DateFormat;

public class WheelSpec {
    private CustomDatePicker.TimeType type;

    private DateFormat dateFormat;
    /**
     * Counted in the wheel's own unit. Example: step 15 on a minute wheel gives 0, 15, 30 and 45.
     */
    private int step;

    private DatePickerItemSource itemProvider;

    public DatePickerItemSource getItemProvider() {
        return itemProvider;
    }

    public DateFormat getFormat() {
        return dateFormat;
    }

    public int getStep() {
        return step;
    }

    public CustomDatePicker.TimeType getType() {
        return type;
    }


    public void setType(CustomDatePicker.TimeType type) {
        this.type = type;
    }

    public void setFormat(DateFormat dateFormat) {
        this.dateFormat = dateFormat;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setItemProvider(DatePickerItemSource itemProvider) {
        this.itemProvider = itemProvider;
    }


}
