/*
 * Picks, per toast, between the platform toast and the window-based CustomToast, and forwards each
 * ToastDisplay call to the chosen delegate. The choice is made once in the constructor from
 * notificationsEnabled: enabled notifications mean SystemToast, disabled mean CustomToast.
 */
package app.toast.impl;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ToastProvider implements ToastDisplay {
    private ToastDisplay delegate;
    private int mode;

    // 通知权限关闭时系统吐司无法显示，改用自定义吐司
    ToastProvider(Context context, CharSequence text, int duration) {
        // mode 0 means SystemToast and 1 CustomToast; it is fixed for the life of this object.
        mode = notificationsEnabled(context) ? 0 : 1;
        // Both delegates get the application context; CustomToast later uses the current activity
        // for its window instead.
        Context applicationContext = context.getApplicationContext();
        if (mode == 1) {
            delegate = CustomToast.create(applicationContext, text, duration);
        } else {
            delegate = SystemToast.create(applicationContext, text, duration);
        }
    }

    public static ToastDisplay create(Context context, CharSequence text) {
        // Starts with duration 0, the short setting in both delegates; ToastUtils changes it only
        // for long toasts.
        return new ToastProvider(context, text, 0);
    }

    @Override
    public ToastDisplay setDisplayDuration(int n) {
        if (delegate != null) {
            // Returns the delegate, not this provider, so further chained calls go straight to it.
            return delegate.setDisplayDuration(n);
        }
        return null;
    }

    @Override
    public void show() {
        if (delegate != null) {
            delegate.show();
        }
    }

    @Override
    public void setIconVisible(boolean iconVisible) {
        if (delegate != null) {
            delegate.setIconVisible(iconVisible);
        }
    }

    @Override
    public void setType(int type) {
        if (delegate != null) {
            delegate.setType(type);
        }
    }


    public static boolean notificationsEnabled(Context context) {
        // Stays true below API 19 and whenever the check throws, so the platform toast is the
        // default.
        boolean result = true;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // API 24 and up: the public NotificationManager answer.
                return mNotificationManager.areNotificationsEnabled();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                ApplicationInfo appInfo = context.getApplicationInfo();
                String pkg = context.getApplicationContext().getPackageName();
                int uid = appInfo.uid;
                // API 19 to 23 has no public query, so checkOpNoThrow and OP_POST_NOTIFICATION are
                // reached by reflection; the field is static, so the object passed to get is
                // ignored.
                Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow",
                        Integer.TYPE, Integer.TYPE, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
                int value = (int) opPostNotificationValue.get(Integer.class);
                // A result of 0 is AppOpsManager.MODE_ALLOWED; any other mode counts as disabled.
                result = ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
