/*
 * Builds and posts Android notifications through one shared Notification.Builder and
 * NotificationManager that the constructor prepares. On Android O and later the constructor also
 * creates a low-importance channel without lights or badge, and binds the builder to that channel
 * id. createNotification and createNotificationWithProgress fill the builder with title, text,
 * icons, optional progress and tap intent. On older releases they instead construct a Notification
 * directly and attach its text by reflection. showNotification posts the result under a
 * caller-chosen id, and cancelNotification removes it and deletes the channel, which
 * showNotification recreates before its next post.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

import app.log.AppLogger;

public class NotificationHelper {
	private Context context;
	
	private NotificationManager notificationManager;
	/**
	 * Every call reuses this builder, so any field a call leaves unset, such as a null text or an
	 * empty title, keeps the value from an earlier call.
	 */
	private Notification.Builder builder;
	private NotificationChannel channel;
	
	public NotificationHelper(Context context) {
		this.context = context;
		initChannel(context);
	}
	
	private void initChannel(Context context) {
		notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			channel = new NotificationChannel("8888", "KITT",
				NotificationManager.IMPORTANCE_LOW);
			channel.enableLights(false);
			channel.setShowBadge(false);
			builder = new Notification.Builder(context, "8888");
			notificationManager.createNotificationChannel(channel);
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			// Below ICE_CREAM_SANDWICH the builder stays null, which sends
			// createNotificationWithProgress to its reflective path.
			builder = new Notification.Builder(context);
		}
	}
	
	private void fillBuilder(CharSequence title, CharSequence text, int max, int progress, PendingIntent contentIntent, int lastIcon, int icon) {
		if (text != null) {
			builder.setTicker(text);
			builder.setContentText(text);
		}
		if (lastIcon != -1) {
			builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), lastIcon));
		}

		// Only a non-zero max and progress show a bar: max 100 with progress 40 shows a bar at 40
		// percent, while progress 0 clears any bar an earlier call left on the shared builder.
		if (max != 0 && progress != 0) {
			builder.setProgress(max, progress, false);
		} else {
			builder.setProgress(0, 0, false);
		}
		if (!TextUtils.isEmpty(title)) {
			builder.setContentTitle(title);
		}

		if (contentIntent != null) {
			builder.setContentIntent(contentIntent);
		}
		builder.setAutoCancel(true);
		builder.setSmallIcon(icon);
	}
	
	private Notification buildNotification(CharSequence title, CharSequence text, int max, int progress, PendingIntent contentIntent , int lastIcon, int icon) {
        fillBuilder(title, text, max, progress, contentIntent, lastIcon, icon);
        return builder.build();
    }
	
	private Notification buildNumberNotification(CharSequence title, CharSequence text, int max, int progress, PendingIntent contentIntent, int lastIcon, int icon) {
        fillBuilder(title, text, max, progress, contentIntent, lastIcon, icon);
        builder.setNumber(3);
          return builder.build();
    }
	
    public Notification createNotification(CharSequence title, CharSequence text,
            PendingIntent contentIntent, int lastIcon, int icon) {
       return createNotificationWithProgress(title, text, 0, 0, contentIntent, lastIcon, icon);
    }
    
    public Notification createNotificationWithProgress(CharSequence title, CharSequence text, int max,
            int progress, PendingIntent contentIntent, int lastIcon, int icon) {
        Notification notification = null;

        try {
        	// Only the O branch sets the badge number. Between ICE_CREAM_SANDWICH and JELLY_BEAN
        	// the builder exists, but this chain still takes the reflective branch below.
        	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && builder != null){
				notification = buildNumberNotification(title, text, max, progress, contentIntent, lastIcon, icon);
			} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && builder != null) {
                notification = buildNotification(title, text, max, progress, contentIntent, lastIcon, icon);
            } else {
				// This constructor takes a single icon, so the large icon, when given, is used
				// instead of the small one.
				if (lastIcon != -1) {
					notification = new Notification(lastIcon, text, System.currentTimeMillis());
				} else {
					notification = new Notification(icon, text, System.currentTimeMillis());
				}
                notification.flags = Notification.FLAG_AUTO_CANCEL;
                // Legacy API without a builder: call setLatestEventInfo reflectively
                Class notificationClass = Class.forName("android.app.Notification");
                Method setLatestEventInfoMethod = notificationClass.getDeclaredMethod("setLatestEventInfo",
                        new Class[] { Context.class, CharSequence.class, CharSequence.class, PendingIntent.class });
                setLatestEventInfoMethod.invoke(notification, new Object[] { context, title, text, contentIntent });
            }
        } catch (final Exception e) {
            e.printStackTrace();
            AppLogger.logError(e.toString());
        }

        return notification;
    }
    
    public void cancelNotification(int id) {
    	if (null != notificationManager) {
    		this.notificationManager.cancel(id);
			// showNotification recreates the channel from the stored object before posting, so a
			// post after a cancel still has a channel to use.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				notificationManager.deleteNotificationChannel("8888");
			}
    	}       
    }
    
    public void showNotification(int id, Notification notification) {
    	if(null != notificationManager && null != notification) {
    		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && channel != null) {
    			notificationManager.createNotificationChannel(channel);
    		}
    		this.notificationManager.notify(id, notification);
    	}
    }
}
