/*
 * Requests location permissions, then checks that GPS is on, and calls Callback.onGranted only
 * when both hold. A denial shows a non-cancelable dialog that either retries the request or opens
 * app settings. GPS being off shows a dialog that opens location settings. Two static flags keep
 * each kind of dialog from being stacked: each is set when its dialog is shown and cleared on
 * dismiss or cancel.
 */
package com.renbeto.component.base.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import app.res.strings2.StringResIds;
import app.dialog.ThemedDialogBuilder;
import lib.sdk.common.base.location.gps.GpsChecker;
import app.permission.PermissionHelper;

import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;

public class LocationPermissionUtil {

    /**
     * On Android Q only, background location is requested along with coarse and fine location,
     * since that permission only exists from that level and later levels ignore a joint request.
     */
    private static final String[] locationPermissionsAndroidQ = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
    };
    private static final String[] locationPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    public static void openLocationSettings(Activity context) {
        if (context == null) {
            return;
        }
        final Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Falls back to the general settings screen when nothing resolves the location-source
        // action. 101 is the request code that arrives in onActivityResult.
        context.startActivityForResult(intent.resolveActivity(context.getPackageManager()) == null ? new Intent(Settings.ACTION_SETTINGS) : intent, 101);
    }

    public static void openAppSettings(Activity context) {
        if (context == null) {
            return;
        }
        final Intent intent = new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
        // Same fallback as openLocationSettings, aimed at the list of installed applications.
        context.startActivityForResult(intent.resolveActivity(context.getPackageManager()) == null ? new Intent(Settings.ACTION_SETTINGS) : intent, 101);
    }

    public static void checkPermission(final Activity context, final Callback callback) {
        if (context == null) {
            return;
        }
        // The background permission is added only when the SDK level equals Q exactly.
        String[] permissions = android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.Q
                ? locationPermissionsAndroidQ
                : locationPermissions;
        new PermissionHelper().requestPermissions(context, permissions, (result, permission) -> {
            // A result of 0 means granted. Any other value goes to the explanation dialog, which
            // treats 1 and 2 differently.
            if (result == 0) {
                if (GpsChecker.isGpsEnabled(context)) {
                    callback.onGranted();
                } else {
                    // The callback is not invoked on this path; the tip only offers to open
                    // location settings.
                    showGpsLocationTip(context);
                }
            } else {
                showLocationPermissionDialog(context, result, callback);
            }
        });
    }

    /**
     * Static so it spans activities. It is set by the show listener rather than at creation, and
     * cleared by both dismiss and cancel.
     */
    private static boolean locationDialogShowing = false;

    private static void showLocationPermissionDialog(final Activity context, int result, final Callback callback) {
        if (context == null || context.isFinishing() || context.isDestroyed()) {
            return;
        }

        if (locationDialogShowing) {
            return;
        }

        ThemedDialogBuilder dialogBuilder = new ThemedDialogBuilder(context);

        dialogBuilder.setPositiveButton(StringResIds.base_location_set, (dialog, which) -> {
            dialog.dismiss();
            // Result 1 retries the request through checkPermission with the same callback. Result
            // 2 opens app settings, where the permission can be granted by hand. Any other value
            // only dismisses the dialog.
            if (result == 1) {
                checkPermission(context, callback);
            } else if (result == 2) {
                openAppSettings(context);
            }
        });
        dialogBuilder.setMessage(StringResIds.base_location_msg);
        dialogBuilder.setTitle(StringResIds.base_location_title);
        SZDialog dialog = dialogBuilder.create();
        // Cannot be cancelled or closed by touching outside, so the single positive button is the
        // way to close it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnShowListener(d -> locationDialogShowing = true);
        dialog.setOnDismissListener(d -> locationDialogShowing = false);
        dialog.setOnCancelListener(d -> locationDialogShowing = false);
        dialog.show();
    }

    private static boolean settingsDialogShowing = false;

    private static void showGpsLocationTip(final Activity context) {
        if (context == null || context.isFinishing() || context.isDestroyed()) {
            return;
        }

        if (settingsDialogShowing) {
            return;
        }

        ThemedDialogBuilder dialogBuilder = new ThemedDialogBuilder(context);

        dialogBuilder.setPositiveButton(StringResIds.base_location_set, (dialog, which) -> {
            dialog.dismiss();
            openLocationSettings(context);
        });
        dialogBuilder.setMessage(StringResIds.base_location_service_fail_txt);
        dialogBuilder.setTitle(StringResIds.base_location_fail_title);
        SZDialog dialog = dialogBuilder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnShowListener(d -> settingsDialogShowing = true);
        dialog.setOnDismissListener(d -> settingsDialogShowing = false);
        dialog.setOnCancelListener(d -> settingsDialogShowing = false);
        dialog.show();
    }

    /**
     * Has no denial method, so the caller is not notified when the permission or GPS is missing.
     */
    public interface Callback {
        void onGranted();
    }

}
