/*
 * The concrete vertical wheel that layouts can name; it adds nothing to AbstractWheel.
 */
package com.valtano.spinnerwheel;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The vertical wheel used in layouts.
 */
public class WheelVerticalView extends AbstractWheel {

    public WheelVerticalView(Context context) {
        super(context);
    }

    public WheelVerticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
