/*
 * Shows or hides the input method through the activity's InputMethodManager. showKeyboard and both
 * hideKeyboard overloads only delegate to the SoftInput methods, and hideSoftInput(Activity) picks
 * a view before calling the two-argument form.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard.
 */
public class KeyboardUtils {

    public static void showSoftInput(View view, Activity activity) {
        // Focus is requested first because the input method is shown for the view that holds
        // focus.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideSoftInput(View view, Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            // Hiding goes by window token, so any view attached to the window will do.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // Hides the keyboard of the activity's focused view, if any.
    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // Without a focused view, the decor view supplies the window token, so the call still
            // reaches the window.
            view = activity.getWindow().getDecorView();
        }
        hideSoftInput(view, activity);
    }

    public static void showKeyboard(View view, Activity activity) {
        showSoftInput(view, activity);
    }

    public static void hideKeyboard(View view, Activity activity) {
        hideSoftInput(view, activity);
    }

    public static void hideKeyboard(Activity activity) {
        hideSoftInput(activity);
    }
}
