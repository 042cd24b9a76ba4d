/*
 * Installs one global handler with the permission library so that, when a permission is refused,
 * the user sees which feature needs it. An Activity context gets a dialog with a button that opens
 * app settings. Any other context gets a toast with the same text. The text is chosen per
 * permission, and each "*" in it is replaced by the app name.
 */
package com.renbeto.component.base.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;

import app.res.strings2.StringResIds;
import app.dialog.ThemedDialogBuilder;
import app.permission2.PermissionUtils;
import app.toast.ToastUtils;

import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;
import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;

public class PermissionInitHelper {

    private PermissionInitHelper() {
    }

    public static void init() {
        // No reminder is shown for refusals reported before this runs. The result code passed to
        // the handler is not used.
        PermissionUtils.setCallback((context, result, permission) -> {
            if (context instanceof Activity) {
                showRemindDialog(permission, (Activity) context);
            } else {
                ToastUtils.showMessage(context, getRemindMessage(context, permission), true);
            }
        });
    }

    private static String getRemindMessage(Context context, String permission){
        String message;
        // Coarse and fine location share one message, as do read and write storage. Any unlisted
        // permission gets the generic tip.
        switch (permission) {
            case Manifest.permission.CAMERA: {
                message = context.getString(StringResIds.base_perimission_not_remind_camera);
                break;
            }
            case Manifest.permission.READ_PHONE_STATE: {
                message = context.getString(StringResIds.base_perimission_not_remind_tel);
                break;
            }

            case Manifest.permission.ACCESS_COARSE_LOCATION:
            case Manifest.permission.ACCESS_FINE_LOCATION: {
                message = context.getString(StringResIds.base_perimission_not_remind_location);
                break;
            }
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
            case Manifest.permission.READ_EXTERNAL_STORAGE: {
                message = context.getString(StringResIds.base_perimission_not_remind_file);
                break;
            }
            default: {
                message = context.getString(StringResIds.base_perimission_not_remind_tip);
                break;
            }
        }
        // The "*" is escaped because replaceAll takes a regex; every occurrence is replaced.
        message = message.replaceAll("\\*", AppNameHelper.getAppName(context));
        return message;
    }

    private static void showRemindDialog(String permission, final Activity activity) {
        // An empty permission shows nothing at all.
        if (!TextUtils.isEmpty(permission)) {

            String message = getRemindMessage(activity, permission);

            if (TextUtils.isEmpty(message) || activity.isFinishing()) {
                return;
            }

            SZDialog.Builder builder = new ThemedDialogBuilder(activity);
            builder.setTitle(activity.getString(StringResIds.base_perimission_not_remind_title));
            builder.setGravity(Gravity.CENTER);
            builder.setMessage(message);
            builder.setPositiveButton(BaseApplication.getInstance().getString(StringResIds.base_perimission_not_remind_setting),
                    (dialog, which) -> {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
                        // Falls back to the general settings screen when the application list
                        // screen cannot be resolved, as LocationPermissionUtil does.
                        activity.startActivity(intent.resolveActivity(activity.getPackageManager()) == null ? new Intent(Settings.ACTION_SETTINGS) : intent);
                        dialog.dismiss();
                    });
            builder.setNegativeButton(BaseApplication.getInstance().getString(StringResIds.action_cancel),
                    (dialog, which) -> {
                        dialog.dismiss();
                    });
            SZDialog dialog = builder.create();
            // Any exception from show() is printed rather than thrown back to the permission
            // library.
            try {
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
