/*
 * Receives callbacks from the Xiaomi push SDK and turns them into Intents handed to in-process
 * listeners. Listeners register through the static addListener and removeListener and sit in one
 * static list shared by all instances of this receiver, guarded by a lock. Pass-through messages,
 * arrived notifications and clicked notifications each become an Intent with its own action and
 * the message content under "msg". A successful registration result passes the token to
 * FirmPushTokenRegistry instead.
 */
package com.sz.ucar.firmpush.xiaomi;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.callback.IntentCallback;

import com.sz.ucar.firmpush.FirmPushTokenRegistry;
import com.xiaomi.mipush.sdk.ErrorCode;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.ArrayList;
import java.util.List;

/**
 * 小米厂商推送的接口实现
 */
public class XiaoMiMessageReceiver extends PushMessageReceiver {

    /**
     * Static, so listeners are shared across every instance of this receiver; each read or change
     * happens under lock.
     */
    private static List<IntentCallback> listeners = new ArrayList<>();
    private static final Object lock = new Object();

    public static void addListener(IntentCallback listener) {
        synchronized (lock) {
            // Duplicate registrations, judged by equals, are ignored, so a listener is called at
            // most once per Intent.
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public static void removeListener(IntentCallback listener) {
        synchronized (lock) {
            listeners.remove(listener);
        }
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage miPushCommandMessage) {
    }

    /**
     * A successful registration carries the device's registration id, the push token.
     */
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        List<String> arguments = miPushCommandMessage.getCommandArguments();
        if (MiPushClient.COMMAND_REGISTER.equals(miPushCommandMessage.getCommand())
                && miPushCommandMessage.getResultCode() == ErrorCode.SUCCESS
                && arguments != null && !arguments.isEmpty()) {
            // The first command argument is taken as the token; a failed result, another command
            // or an empty argument list leaves the registry untouched.
            FirmPushTokenRegistry.getInstance().onToken(arguments.get(0));
        }
    }

    /**
     * 透传消息
     */
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage miPushMessage) {
        sendPassThroughBroadcast(miPushMessage);
    }

    /**
     * 收到消息的时候会触发这个函数
     */
    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage miPushMessage) {
        Log.d("pushXiaoMiMessageArrive", miPushMessage.getTitle() + ",,," + miPushMessage.getContent());
        sendReceiveBroadcast(miPushMessage);
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {
        Log.d("pushXiaoMi", "onMessageReceived called, message id:" + miPushMessage.getContent());
        sendNotificationClickBroadcast(miPushMessage);
    }

    private void sendNotificationClickBroadcast(MiPushMessage miPushMessage) {
        Intent intent = new Intent();
        intent.setAction("firmPushNotificationClickAction");
        intent.putExtra("msg", miPushMessage.getContent());
        dispatchIntent(intent);
    }

    private void sendPassThroughBroadcast(MiPushMessage miPushMessage) {
        Intent intent = new Intent();
        intent.setAction("firmPushPassThroughMsgAction");
        intent.putExtra("msg", miPushMessage.getContent());
        dispatchIntent(intent);
    }

    private void sendReceiveBroadcast(MiPushMessage miPushMessage) {
        Intent intent = new Intent();
        intent.setAction("firmPushMsgReceiveAction");
        // Only the arrival Intent names its source, through this extra set to "xiaomi".
        intent.putExtra("firmPushMsgReceiveFrom", "xiaomi");
        intent.putExtra("msg", miPushMessage.getContent());
        dispatchIntent(intent);
    }

    /**
     * Calls each listener in turn on the caller's thread while holding the lock; the Intent is not
     * sent through Context as a system broadcast.
     */
    private static void dispatchIntent(Intent intent) {
        synchronized (lock) {
            for (IntentCallback listener : listeners) {
                if (listener != null) {
                    listener.onIntentResult(intent);
                }
            }
        }
    }
}
