package com.valtano.spinnerwheel;

import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the rows of a wheel.
 */
public interface WheelViewAdapter {

    int getItemsCount();

    View getItem(int index, View convertView, ViewGroup parent);
}
