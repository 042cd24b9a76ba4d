package com.sz.ucar.common.monitor.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.monitor.upload.UploadScheduler;

/**
 * Started by the monitor when stored events are due; each start asks the scheduler to upload.
 */
public class UploadService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        UploadScheduler.getInstance().upload();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
