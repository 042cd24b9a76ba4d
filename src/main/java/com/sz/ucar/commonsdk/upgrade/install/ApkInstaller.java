/*
 * Installs a downloaded APK only when its signing certificates match those of the running app, and
 * otherwise shows a signature-error toast. chmodAndInstall verifies the file, makes it
 * world-readable, then builds an ACTION_VIEW install intent. The intent's data URI comes from a
 * FileProvider on Android N and later, or is a file URI before that.
 */
package com.sz.ucar.commonsdk.upgrade.install;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.sz.ucar.commonsdk.upgrade.UpgradeStringIds;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class ApkInstaller {

    /**
     * 赋权限然后启动安装
     */
    public static void chmodAndInstall(Context context, String apkPath) {
        if (verifyDownload(context, apkPath)) {
            // ownerOnly false makes the file readable by every user, so the installer can open it
            // by path on versions that receive a plain file URI.
            new File(apkPath).setReadable(true, false);
            launchInstall(context, apkPath);
        } else {
            Toast.makeText(context, UpgradeStringIds.sdk_upgrade_download_sign_error, Toast.LENGTH_SHORT)
                    .show();
        }
    }

    private static void launchInstall(Context context, String filePath) {
        File file = new File(filePath);
        Intent install = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets this start from a non-Activity context.
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Authority is packageName + ".upload", which must match a FileProvider declared in
            // the manifest; the read grant lets the installer open the content URI.
            Uri apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".upload", file);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            install.setDataAndType(getApkUri(context, file), "application/vnd.android.package-archive");
        }
        context.startActivity(install);
    }

    private static Uri getApkUri(Context context, File apk) {
        Uri apkUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            apkUri = FileProvider.getUriForFile(context, getFileProviderAuthority(context), apk);
        } else {
            apkUri = Uri.fromFile(apk);
        }
        return apkUri;
    }

    private static String getFileProviderAuthority(Context context) {
        return context.getPackageName() + ".upload";
    }

    public static boolean verifyDownload(Context context, String apkPath) {
        // 安装包签名与当前应用签名一致才通过
        if (apkPath == null) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
            PackageInfo installedInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // A missing or empty archive signature list, or missing installed signatures, counts
            // as failure rather than a match.
            if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0
                    || installedInfo == null || installedInfo.signatures == null) {
                return false;
            }
            Set<Signature> archiveSignatures = new HashSet<>(Arrays.asList(archiveInfo.signatures));
            Set<Signature> installedSignatures = new HashSet<>(Arrays.asList(installedInfo.signatures));
            // Set comparison ignores order and repeats: archive {A, B} against installed {B, A}
            // passes, while {A} against {A, B} fails.
            return archiveSignatures.equals(installedSignatures);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

}
