/*
 * Wheel adapter over LabeledValue entries that writes each entry's label into the time_value view.
 * It keeps the list by reference, so the fragment's in-place rebuild of the hour and minute lists
 * changes what it reports. Unlike StringWheelAdapter, it does not call configureTextView.
 */
package com.sz.ucar.commonsdk.view.datepicker.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sz.ucar.commonsdk.view.datepicker.DatePickerLayoutIds;
import com.sz.ucar.commonsdk.view.datepicker.DatePickerViewIds;
import com.valtano.spinnerwheel.AbstractWheelTextAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class TimeEntryAdapter extends AbstractWheelTextAdapter {

    private SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");

    private ArrayList<LabeledValue> items = new ArrayList<>();

    /**
     * Constructor
     */
    public TimeEntryAdapter(Context context) {
        super(context,
                DatePickerLayoutIds.sdk_datepicker_time_picker_custom_time,
                DatePickerViewIds.time_value);
    }

    @Override
    public int getItemsCount() {
        // Read by the wheel to size its range, so the count follows the shared list after each
        // rebuild.
        return items.size();
    }

    public void setItems(ArrayList<LabeledValue> items) {
        this.items = items;
    }

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        // Only the label is written; the value in the entry is not read here.
        View view = super.getItem(index, cachedView, parent);



            ((TextView) view.findViewById(DatePickerViewIds.time_value)).setText(items.get(index).getLabel());

        return view;
    }

    @Override
    protected CharSequence getItemText(int index) {
        return null;
    }
}
