/*
 * Pairs the text a wheel shows with the value the fragment reads back; TimeEntryAdapter uses the
 * label, and the fragment uses the value.
 */
package com.sz.ucar.commonsdk.view.datepicker.fragment;

public class LabeledValue<T> {

    private String label;

    private T value;

    public LabeledValue(String label, T value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public T getValue() {
        return value;
    }
}
