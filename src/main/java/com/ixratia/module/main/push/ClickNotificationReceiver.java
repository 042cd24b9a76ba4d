/*
 * Handles a tap on a push notification, receiving the notice that PushService stored under the
 * "data" extra. It reports the click together with the notice text. If the app is running, it
 * routes the notice at once through NoticeJumpRouter. Otherwise it launches SplashActivity with
 * the notice and an init_from_push flag.
 */
package com.ixratia.module.main.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.log.AppLogger;
import app.monitor.EventReporter;

import com.ixratia.module.main.splash.SplashActivity;
import com.renbeto.component.base.utils.AppUtils;
import com.renbeto.component.bizbase.noticerouter.NoticeJumpRouter;
import com.renbeto.component.bizbase.push.mapi.NoticeContentBean;

public class ClickNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        // The cast yields null when the extra is absent, and the report below then sends a fixed
        // text instead of the notice.
        NoticeContentBean barBean = (NoticeContentBean) intent.getSerializableExtra("data");
        AppLogger.logWarn("onReceive:" + barBean);
        EventReporter.getInstance().reportEventValue(context, "XQ_APP_Push_Click", barBean == null ? "push content is null!" : barBean.toString());

        if (AppUtils.isAppRunning(context)) {
            AppLogger.logWarn("isAppRunning true");
            NoticeJumpRouter.getInstance().route(context, barBean);
        } else {
            AppLogger.logWarn("isAppRunning false");
            Intent mainIntent = new Intent(context, SplashActivity.class);
            mainIntent.putExtra("init_from_push", true);
            mainIntent.putExtra("init_push_data", barBean);
            // A receiver's context is not an activity, so NEW_TASK is required for startActivity
            // to launch from here.
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mainIntent);
        }
    }

}
