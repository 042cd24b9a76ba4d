/*
 * Declares a page-hosting view whose nested callback receives a new time string.
 */
package app.datepicker;

import androidx.annotation.NonNull;

import app.ui.state.PageHost;

public interface DatePickerView extends PageHost {
    interface DatePickerCallback {
        void onResult(@NonNull String newTime);
    }
}
