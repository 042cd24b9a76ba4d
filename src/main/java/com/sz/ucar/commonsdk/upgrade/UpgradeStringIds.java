/*
 * String resource ids for upgrade messages; ApkInstaller toasts the signature-error one.
 */
package com.sz.ucar.commonsdk.upgrade;

public final class UpgradeStringIds {
    public static final int sdk_upgrade_download_no_sdcard = 2131625009;
    public static final int sdk_upgrade_download_sign_error = 2131625010;
}
