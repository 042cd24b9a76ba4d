/*
 * Wheel adapter over plain strings. getItem lets the base class supply the view, applies the base
 * text styling through configureTextView, then writes the string at that index. getItemText
 * returns null because the text is written in getItem.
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

public class StringWheelAdapter extends AbstractWheelTextAdapter {

    private SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");

    private ArrayList<String> items = new ArrayList<>();

    /**
     * Constructor
     */
    public StringWheelAdapter(Context context) {
        super(context,
                DatePickerLayoutIds.sdk_datepicker_time_picker_custom_time,
                DatePickerViewIds.time_value);
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    /**
     * Stores the given list by reference, so later changes to it show up in the counts and items
     * the wheel reads.
     */
    public void setItems(ArrayList<String> items) {
        this.items = items;
    }

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        // The base class is given the layout and the time_value id in the constructor, and the
        // same id is then looked up to set the text.
        View view = super.getItem(index, cachedView, parent);

        TextView textView = (TextView) view.findViewById(DatePickerViewIds.time_value);
        configureTextView(textView);
        textView.setText(items.get(index));

        return view;
    }

    @Override
    protected CharSequence getItemText(int index) {
        return null;
    }
}
