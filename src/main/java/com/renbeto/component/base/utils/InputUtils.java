package com.renbeto.component.base.utils;

import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Soft keyboard and input helpers for the screens.
 */
public class InputUtils {

    /**
     * True when the focused view is an EditText and the touch falls outside it.
     */
    public static boolean isTouchOutside(View focused, MotionEvent event) {
        if (!(focused instanceof EditText) || event == null) {
            return false;
        }
        int[] location = new int[2];
        focused.getLocationInWindow(location);
        float x = event.getX();
        float y = event.getY();
        return x < location[0] || x > location[0] + focused.getWidth()
                || y < location[1] || y > location[1] + focused.getHeight();
    }

    public static boolean shouldHideKeyboard(View focused, MotionEvent event) {
        return isTouchOutside(focused, event);
    }

    /**
     * Hides the keyboard of the view's window; true when a keyboard was shown and is now hidden.
     */
    public static boolean hideKeyboard(Context context, View view) {
        if (context == null || view == null) {
            return false;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm != null && imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean hideSoftInput(Activity activity, View view) {
        return hideKeyboard(activity, view);
    }

    /**
     * Adds filters after the ones the view already has.
     */
    public static void appendFilters(TextView view, InputFilter... filters) {
        InputFilter[] old = view.getFilters();
        InputFilter[] all = new InputFilter[old.length + filters.length];
        System.arraycopy(old, 0, all, 0, old.length);
        System.arraycopy(filters, 0, all, old.length, filters.length);
        view.setFilters(all);
    }
}
