package com.sz.ucar.firmpush;

import java.util.ArrayList;
import java.util.List;

import app.callback.StringCallback;
import app.callback.registry.CallbackRegistry;

/**
 * The CallbackManager's registry for the vendor push token: callbacks registered through it get
 * the token the vendor SDK reports (XiaoMiMessageReceiver.onReceiveRegisterResult), and a callback
 * registered after a report gets the last token at once.
 */
public class FirmPushTokenRegistry implements CallbackRegistry {

    private static final FirmPushTokenRegistry INSTANCE = new FirmPushTokenRegistry();

    private final List<StringCallback> callbacks = new ArrayList<>();
    private String token;

    public static FirmPushTokenRegistry getInstance() {
        return INSTANCE;
    }

    @Override
    public void register(StringCallback callback) {
        String known;
        synchronized (this) {
            callbacks.add(callback);
            known = token;
        }
        if (known != null) {
            callback.onValue(known);
        }
    }

    /**
     * The token the vendor SDK reported for this device.
     */
    public void onToken(String token) {
        List<StringCallback> targets;
        synchronized (this) {
            this.token = token;
            targets = new ArrayList<>(callbacks);
        }
        for (StringCallback callback : targets) {
            callback.onValue(token);
        }
    }
}
