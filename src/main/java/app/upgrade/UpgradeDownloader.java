/*
 * Downloads an APK from an upgrade's package URL into a fixed file under an app storage
 * subdirectory, and installs it when the download is done. One shared instance keeps a map of URLs
 * in flight so the same URL is not requested twice. A single progress notification is created on
 * start, refreshed on each progress callback and cancelled on success or error. When asked, it
 * also shows and later hides the loading indicator of the current activity if that activity is a
 * BaseActivity. Start, finish and error events are reported along the way.
 */
package app.upgrade;

import android.app.Notification;
import android.app.PendingIntent;

import app.monitor.EventReporter;
import app.notification.NotificationHelper;
import app.res.drawable.DrawableIds;
import app.res.drawable.StringResources;
import app.storage.StorageHelper;
import app.toast.ToastUtils;

import com.sz.ucar.commonsdk.commonlib.activity.BaseActivity;
import com.sz.ucar.commonsdk.upgrade.install.ApkInstaller;
import com.sz.ucar.framework.http.DownloadListener;
import com.sz.ucar.framework.http.DownloadRequest;
import com.renbeto.component.bizbase.application.BizBaseApplication;
import com.renbeto.component.bizbase.upgrade.mode.UpgradeInfo;

import java.io.File;
import java.util.HashMap;

public class UpgradeDownloader {

  /**
   * Rebuilt on every progress update; the helper behind it is created at the first request start.
   */
  private Notification notification;
  private NotificationHelper notificationHelper;

  private void initNotification(){
    notificationHelper = new NotificationHelper(BizBaseApplication.getInstance());
    notification = notificationHelper.createNotificationWithProgress("版本更新", "运营app准备下载...", 100,
        0, null, -1, DrawableIds.biz_app_user);
    if (notification != null) {
      // Ongoing, so the user cannot swipe the notification away while the download runs.
      notification.flags = Notification.FLAG_ONGOING_EVENT;
      // The same id is used by update and cancel, so all three act on this one notification.
      notificationHelper.showNotification(255, notification);
    }
  }
  private void cancelNotification(){
    // A null helper means no request has started yet, so there is nothing to cancel.
    if (notificationHelper != null){
      notificationHelper.cancelNotification(255);
    }
  }

  /**
   * A URL is present from request start until success or error; only its presence is checked, not
   * the stored value.
   */
  private HashMap<String, Boolean> downloadingUrls = new HashMap<>();

  private static UpgradeDownloader instance;
  public static UpgradeDownloader getInstance(){
    // Created on the first call and then shared by all callers.
    if (instance == null){
      instance = new UpgradeDownloader();
    }
    return instance;
  }
  public void download(final UpgradeInfo info, final boolean showLoading){
    // A URL already in flight is not downloaded again, and the user is told it is downloading.
    if(downloadingUrls.get(info.fullPkgUrl)  != null){
      if(BizBaseApplication.getInstance() != null){
        ToastUtils.showMessage(BizBaseApplication.getInstance(),//
            BizBaseApplication.getInstance().getString(StringResources.biz_upgrade_file_is_downing),//
            true);
      }
      return;
    }
    final String path = getApkPath();
    // Null means the upgrade directory could not be obtained or created.
    if (path == null) {
      if (BizBaseApplication.getInstance() != null) {
        ToastUtils.showMessage(BizBaseApplication.getInstance(),//
            BizBaseApplication.getInstance().getString(
                StringResources.sdk_upgrade_download_no_sdcard), true);
        EventReporter.getInstance().//
            reportEventValue( //
                BizBaseApplication.getInstance(),//
                "upgrade_apk_download_check_error", //
                "could not acquire apk path");
      }
      return;
    }
    File file = new File(path);
    // Removes an earlier APK so the new download writes a fresh file at the same path.
    if (file.exists()) {
      file.delete();
    }
    DownloadRequest downloadRequest =
        DownloadRequest.create(BizBaseApplication.getInstance(), info.fullPkgUrl, path);
    EventReporter.getInstance()
    	.reportEventValue(BizBaseApplication.getInstance(), //
    	    "upgrade_apk_download_start", null);
    DownloadListener downloadListener = new DownloadListener() {

      @Override
      public void onRequestStart() {
        // Marked only when the request starts, and removed again in onSuccess and onError.
        downloadingUrls.put(info.fullPkgUrl, true);
        initNotification();
        // Shown only when requested and when the foreground activity is a BaseActivity; the same
        // checks gate hiding it later.
        if (showLoading && BizBaseApplication.getInstance().getCurrentActivity() != null
            && BizBaseApplication.getInstance().getCurrentActivity() instanceof BaseActivity)
        {
          BaseActivity currentActivity =
              (BaseActivity) BizBaseApplication.getInstance().getCurrentActivity();
          currentActivity.setLoadingShown(true);
        }
      }


      @Override
      public void onProgress(long bytesRead, long contentLength) {

        // Computed in long before narrowing so large byte counts do not overflow, e.g. 512000 of
        // 2048000 bytes gives 25; a length of 0 gives 0.
        int process = contentLength != 0 ? (int)(bytesRead*100/contentLength) : 0; //已下载进度
        // autoCancel false keeps the notification ongoing while progress is shown.
        updateNotification("版本更新", String.format("运营app正在下载... %d%%", process), 100, process, null, false);
      }

      @Override
      public void onSuccess(String filePath) {
        // Cleared first so the same URL may be requested again.
        downloadingUrls.remove(info.fullPkgUrl);
        if(showLoading) {
          if(BizBaseApplication.getInstance() != null && BizBaseApplication.getInstance().getCurrentActivity() != null
              && BizBaseApplication.getInstance().getCurrentActivity() instanceof BaseActivity){
            BaseActivity currentActivity =
                (BaseActivity) BizBaseApplication.getInstance().getCurrentActivity();
            currentActivity.setLoadingShown(false);
          }
        }

        cancelNotification();
        if (BizBaseApplication.getInstance() != null) {
          EventReporter.getInstance().reportEventValue(BizBaseApplication.getInstance(), //
              "upgrade_apk_download_finish", null);
          // Installs from the path chosen in download, not from the filePath passed in.
          ApkInstaller.chmodAndInstall(BizBaseApplication.getInstance(), path);
        }


      }

      @Override
      public void onError(Throwable t) {
    	downloadingUrls.remove(info.fullPkgUrl);
    	// A null throwable is reported with a null message.
    	String msg = t==null ? null : t.getMessage();
    	cancelNotification();
        if(showLoading && BizBaseApplication.getInstance() != null && BizBaseApplication.getInstance().getCurrentActivity() != null
            && BizBaseApplication.getInstance().getCurrentActivity() instanceof BaseActivity){
          BaseActivity currentActivity =
              (BaseActivity) BizBaseApplication.getInstance().getCurrentActivity();
          currentActivity.setLoadingShown(false);
        }
        if (BizBaseApplication.getInstance() != null) {
          EventReporter.getInstance().reportEventValue(BizBaseApplication.getInstance(), //
              "upgrade_apk_download_error", msg);
          // The user is asked to retry, and the URL has already been cleared so a retry is not
          // blocked.
          ToastUtils.showMessage(BizBaseApplication.getInstance(),//
              BizBaseApplication.getInstance().getString(
              StringResources.biz_network_bad_need_retry_tip), true, false);
        }
      }
    };
    downloadRequest.setListener(downloadListener);
  }

  /**
   * Replaces the notification under the shared id with a new one carrying the given progress out
   * of max.
   */
  private void updateNotification(String title, String content, int max, int process,
                                  PendingIntent contentIntent,  boolean autoCancel) {
    if (notificationHelper != null) {
      notification = notificationHelper.createNotificationWithProgress(title, content, max, process,
          contentIntent, -1, DrawableIds.biz_app_user);
      if (notification != null) {
        if (autoCancel) {
          // Auto-cancel lets a tap dismiss the notification; otherwise it stays ongoing.
          notification.flags = Notification.FLAG_AUTO_CANCEL;
        } else {
          notification.flags = Notification.FLAG_ONGOING_EVENT;
        }
        notificationHelper.showNotification(255, notification);
      }
    }
  }
  private String getApkPath(){
      // Returns null when the subdirectory is unavailable or cannot be created; otherwise it is
      // always the same file name, so each download overwrites the last.
      File dir = StorageHelper.getSubDir(BizBaseApplication.getInstance(), "upgrade");
      if (dir == null) {
          return null;
      }
      if (!dir.exists()) {
          if (!dir.mkdirs()) {
              return null;
          }
      }
      return dir.getAbsolutePath() + File.separator + "operate.apk";
  }
}
