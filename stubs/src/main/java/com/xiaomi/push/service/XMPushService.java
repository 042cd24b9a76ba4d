package com.xiaomi.push.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the MiPush SDK's push service (the SDK is served by no registry), with the queued
 * job type (named j, as the tree's l1 uses it). There is no push connection here: a job's
 * failure is only recorded.
 */
public class XMPushService extends Service {

    /**
     * A job of the service: a(), run by the service, and a_6(), its description.
     */
    public static abstract class j {

        protected final int type;

        public j(int type) {
            this.type = type;
        }

        public abstract String a_6();

        public abstract void a();
    }

    private int lastFailureReason;
    private Exception lastFailure;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Records why the connection failed.
     */
    public void a(int reason, Exception exception) {
        this.lastFailureReason = reason;
        this.lastFailure = exception;
    }
}
