/*
 * View ids for the date picker's cancel and complete controls, title and time text, mark and
 * operate layouts, and wheel container.
 */
package com.sz.ucar.commonsdk.view.datepicker;

public final class DatePickerViewIds {
    public static final int cancel = 2131296598;
    public static final int complete = 2131296792;
    public static final int mark_layout = 2131297534;
    public static final int operate_layout = 2131297642;
    public static final int time_value = 2131298227;
    public static final int title_text = 2131298242;
    public static final int wheelContainer = 2131298753;
}
