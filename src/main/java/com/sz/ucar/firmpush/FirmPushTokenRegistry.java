package com.sz.ucar.firmpush;

import app.callback.StringCallback;
import app.callback.registry.CallbackRegistry;

/**
 * The CallbackManager's registry for the vendor push token: a callback registered through it gets
 * the token once: the last token at once if one was reported, otherwise the next one the vendor SDK
 * reports (XiaoMiMessageReceiver.onReceiveRegisterResult). Only the latest callback waits, so one
 * report reaches one callback however many were registered before it.
 */
public class FirmPushTokenRegistry implements CallbackRegistry {

    private static final FirmPushTokenRegistry INSTANCE = new FirmPushTokenRegistry();

    private StringCallback waiting;
    private String token;

    public static FirmPushTokenRegistry getInstance() {
        return INSTANCE;
    }

    @Override
    public void register(StringCallback callback) {
        String known;
        synchronized (this) {
            known = token;
            waiting = known == null ? callback : null;
        }
        if (known != null) {
            callback.onValue(known);
        }
    }

    /**
     * The token the vendor SDK reported for this device.
     */
    public void onToken(String token) {
        StringCallback target;
        synchronized (this) {
            this.token = token;
            target = waiting;
            waiting = null;
        }
        if (target != null) {
            target.onValue(token);
        }
    }
}
