/*
 * Receives the confirmed date with the builder for dismissal, or a cancel.
 */
package com.ixratia.module.order.entrance.carorder.widget.datapicker;

import java.util.Calendar;

/**
 * 自定义日期选择控件 回调
 */

public interface DatePickerCallback {
    void onConfirm(Calendar calendar, DatePickerBuilder builder);
    void onCancel();
}
