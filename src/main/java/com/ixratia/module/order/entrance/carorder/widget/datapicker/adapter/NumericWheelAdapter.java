/*
 * Supplies a wheel widget with consecutive integers from minValue to maxValue, both ends included,
 * through WheelAdapter.
 */
package com.ixratia.module.order.entrance.carorder.widget.datapicker.adapter;

import wheel.view.adapter.WheelAdapter;

public class NumericWheelAdapter implements WheelAdapter {

    private int minValue;
    private int maxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public int getItemsCount() {
        // Both ends count, so min 1 and max 12 give 12 items.
        return maxValue - minValue + 1;
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            // Index 0 maps to minValue; with min 1, index 11 yields 12.
            return minValue + index;
        }
        // An out-of-range index returns 0 rather than throwing.
        return 0;
    }

}
