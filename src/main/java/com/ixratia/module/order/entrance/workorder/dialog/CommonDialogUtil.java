/*
 * Builds and immediately shows a themed message dialog whose single button only dismisses it.
 */
package com.ixratia.module.order.entrance.workorder.dialog;

import android.content.Context;

import app.dialog.ThemedDialogBuilder;
import app.resources2.StringResources;

import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;

public class CommonDialogUtil {

    public static void showHaoDeDialog(Context context, String message) {
        SZDialog.Builder builder = new ThemedDialogBuilder(context);
        builder.setMessage(message);
        // The button does nothing else, so the caller gets no notification when the dialog closes.
        builder.setPositiveButton(StringResources.wo_maintenance_mileage_btn, (dialog, which) -> {
            dialog.dismiss();
        });
        SZDialog dlg = builder.create();
        dlg.show();
    }
}
