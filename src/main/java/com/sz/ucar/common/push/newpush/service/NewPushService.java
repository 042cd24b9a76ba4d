/*
 * Started service that relays messages to the app's own receivers. The "msg" string and "msgType"
 * byte of each start intent are rebroadcast with action new_push_receive_message, limited to this
 * package, with the byte under the key busType. A missing msgType reads as -1, and then nothing is
 * sent. START_STICKY lets the system restart the service with a null intent, which onStartCommand
 * skips.
 */
package com.sz.ucar.common.push.newpush.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class NewPushService extends Service {

    private void broadcastMessage(String msg, byte busType) {
        if (busType == -1) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction("new_push_receive_message");
        intent.setPackage(getPackageName());
        intent.putExtra("msg", msg);
        intent.putExtra("busType", busType);
        sendBroadcast(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            broadcastMessage(intent.getStringExtra("msg"), intent.getByteExtra("msgType", (byte) -1));
        }

        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
