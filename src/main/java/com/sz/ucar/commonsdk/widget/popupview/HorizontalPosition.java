package com.sz.ucar.commonsdk.widget.popupview;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * PopupView的水平对齐方式与锚点的关系
 */
@Retention(RetentionPolicy.SOURCE)
public @interface HorizontalPosition {
}
