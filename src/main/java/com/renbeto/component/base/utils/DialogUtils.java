/*
 * Shows the screens' two-button confirmation dialog built with SZDialog, using the cancel and
 * confirm string resources for the buttons.
 */
package com.renbeto.component.base.utils;

import android.app.Activity;
import android.content.DialogInterface;

import com.renbeto.component.R;
import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;

/**
 * The confirm dialogs of the screens.
 */
public class DialogUtils {

    /**
     * Asks the question with "cancel" and "confirm"; a finishing activity shows nothing.
     */
    public static void showConfirmDialog(Activity activity, String message,
                                             DialogInterface.OnClickListener cancelListener,
                                             DialogInterface.OnClickListener confirmListener) {
        // A null or finishing activity gets no dialog, and neither listener is ever called.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The dialog is shown at once and not returned, so callers cannot dismiss it from outside.
        SZDialog dialog = new SZDialog.Builder(activity)
                .setMessage(message)
                .setNegativeButton(R.string.cancel, cancelListener)
                .setPositiveButton(R.string.confirm, confirmListener)
                .create();
        dialog.show();
    }
}
