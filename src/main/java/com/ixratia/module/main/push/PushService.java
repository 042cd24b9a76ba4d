/*
 * Turns incoming push messages into system notifications with sound. Each start command reads a
 * JSON string from the "msg" extra, reports and logs it, and parses it with Gson into a
 * PushContentBean. When the bean has a nested notice, it shows a notification and posts a
 * NoticeContentHolder on the default EventBus. Tapping the notification broadcasts the notice to
 * ClickNotificationReceiver, and sounds go through the shared MusicPlayer, which onDestroy stops.
 */
package com.ixratia.module.main.push;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.notice.NoticeContentHolder;
import app.log.AppLogger;
import app.monitor.EventReporter;
import app.notification.NotificationHelper;
import app.res2.DrawableResources;

import com.google.gson.Gson;
import com.renbeto.component.base.utils.MusicPlayer;
import com.renbeto.component.bizbase.push.mapi.NoticeContentBean;

import de.greenrobot.event.EventBus;

public class PushService extends Service {

    /**
     * Static, so it is shared by every instance, and it starts again at 500 whenever the process
     * restarts. It serves as both the PendingIntent request code and the notification id.
     */
    public static int notificationId = 500;
    private Gson gson = new Gson();

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Started only: binding is refused by returning null.
        return null;
    }

    private void showNotification(Context context, NoticeContentBean barBean, String content) {
        //接收push的广播
        Intent intent = new Intent(context, ClickNotificationReceiver.class);
        intent.putExtra("data", barBean);
        // The current counter becomes the request code, so each notification gets its own
        // PendingIntent. For example, the first push uses 500 here and as its notification id, and
        // the next push uses 501. FLAG_UPDATE_CURRENT replaces the extras of a matching
        // PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationHelper notificationHelper = new NotificationHelper(getBaseContext());
        // The title comes from the notice, while the body text comes from the outer content field.
        Notification notification = notificationHelper
                .createNotification(
                        barBean.getTitle(),
                        content,
                        pendingIntent,
                        0,
                        DrawableResources.main_launcher_icon
                );
        // The post-increment shows this notification under the same value used as the request code
        // above, then advances the counter for the next push.
        notificationHelper.showNotification(notificationId++, notification);
        playNoticeVoice(barBean);
    }

    @Override
    public void onDestroy() {
        // Stops the shared player so that a sound started by a push does not outlive the service.
        MusicPlayer.getInstance().stop();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Android may pass a null intent when it restarts the service, and in that case nothing is
        // shown.
        if (intent != null) {
            String msg = intent.getStringExtra("msg");
            EventReporter.getInstance().reportEventValue(this, "XQ_APP_Push_Content", msg);
            AppLogger.warnWithTag("PushService", "receive push:" + msg);
            PushContentBean pushContentBean = null;
            // An empty or missing message skips parsing. Malformed JSON is logged and leaves the
            // bean null, so no notification appears.
            if (!TextUtils.isEmpty(msg)) {
                try {
                    pushContentBean = gson.fromJson(msg, PushContentBean.class);
                } catch (Exception e) {
                    AppLogger.logInfo(e.toString());
                }
            }

            if (pushContentBean != null) {
                // A message without a nested data object is dropped, since both the title and the
                // sound come from it.
                if (pushContentBean.getData() != null) {
                    showNotification(this, pushContentBean.getData(), pushContentBean.getContent());
                    EventBus.getDefault().post(new NoticeContentHolder(pushContentBean.getData()));
                }
            }
        }
        // Keeps the base Service's default restart mode.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Requires a non-null notice. With the voice flag set, the sound depends on the event type;
     * otherwise it is always distribute.wav.
     */
    public static void playNoticeVoice(NoticeContentBean barBean) {
        if (barBean.getIsPlayVoice()) {
            MusicPlayer.getInstance().play(getVoiceFileName(barBean.getEventType()));
        } else
            MusicPlayer.getInstance().play("distribute.wav");
    }

    /**
     * Event types 1 to 7 map to 101.mp3 through 107.mp3, so type 4 gives 104.mp3. Any other value,
     * such as 0 or 8, falls back to distribute.wav.
     */
    public static String getVoiceFileName(int eventType) {
        switch (eventType) {
            case 1:
                return "101.mp3";
            case 2:
                return "102.mp3";
            case 3:
                return "103.mp3";
            case 4:
                return "104.mp3";
            case 5:
                return "105.mp3";
            case 6:
                return "106.mp3";
            case 7:
                return "107.mp3";
        }
        return "distribute.wav";
    }

}
