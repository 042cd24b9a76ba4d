package com.sz.ucar.commonsdk.view.datepicker;

/**
 * The date picker's result callback, under the name some screens use (see OnDateSelectListener).
 */
public interface OnDatePickedListener extends OnDateSelectListener {
}
