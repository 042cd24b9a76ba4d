/*
 * Shows a confirm/cancel dialog built by ThemedDialogBuilder with the phone number set inside a
 * font tag in a formatted message. On confirm it either opens the dialer or hands the number to
 * PhoneUtils.callPhone, and both buttons close the dialog.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.res.strings2.StringResIds;

import com.renbeto.component.base.utils.PhoneUtils;

public class TelDialog {

    private TelDialog() {
    }

    public static void showToCall(Context context, String tel) {
        ThemedDialogBuilder builder = new ThemedDialogBuilder(context);
        builder.setMessage(
            context.getString(StringResIds.base_tel_msg,
                "<font color='#5C7DF6'>" + tel + "</font>"));

        builder.setPositiveButton(StringResIds.confirm, (v, k) -> {
            dial(context, tel);
            v.dismiss();
        });
        builder.setNegativeButton(StringResIds.cancel, (v, k) -> {
            v.dismiss();
        });
        builder.create().show();
    }

    /**
     * Same dialog as showToCall, but confirm goes through PhoneUtils.callPhone instead of dial.
     */
    public static void showToPlaceCall(Context context, String tel) {
        ThemedDialogBuilder builder = new ThemedDialogBuilder(context);
        builder.setMessage(
            context.getString(StringResIds.base_tel_msg,
                "<font color='#5C7DF6'>" + tel + "</font>"));

        builder.setPositiveButton(StringResIds.confirm, (v, k) -> {
            PhoneUtils.callPhone(context, tel);
            v.dismiss();
        });
        builder.setNegativeButton(StringResIds.cancel, (v, k) -> {
            v.dismiss();
        });
        builder.create().show();
    }

    public static void dial(Context context, String tel) {
        try {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call
            // itself.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
            // NEW_TASK lets this start from a context that is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception ignored) {

        }
    }
}
