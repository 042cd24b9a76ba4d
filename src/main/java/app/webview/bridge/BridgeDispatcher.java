/*
 * Singleton that routes JSBridge JSON messages to registered BridgeHandlers, where the "protocol"
 * field names the handler and the "parameters" object is passed on as a string, or null when
 * absent.
 */
package app.webview.bridge;

import android.content.Context;
import android.text.TextUtils;

import com.github.lzyzsd.jsbridge.CallBackFunction;

import java.util.HashMap;

import org.json.JSONObject;

public class BridgeDispatcher {
    private static final byte[] lock = new byte[0];
    private static BridgeDispatcher instance;
    private HashMap<String, BridgeHandler> handlers;

    private BridgeDispatcher() {
        handlers = new HashMap<String, BridgeHandler>();
    }

    public static BridgeDispatcher getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new BridgeDispatcher();
            }
            return instance;
        }
    }

    /**
     * For example, {"protocol":"share","parameters":{"a":1}} calls the handler named share with
     * {"a":1}. An empty protocol does nothing, and any exception, malformed JSON included, is only
     * printed, so the callback is not invoked here.
     */
    public void dispatch(Context context, String data, CallBackFunction callback) {
        try {
            JSONObject jsonObject = new JSONObject(data);

            String protocol = jsonObject.optString("protocol");
            JSONObject paras = jsonObject.optJSONObject("parameters");

            if (!TextUtils.isEmpty(protocol)) {
                handlers.get(protocol).handle(context, paras != null ? paras.toString() : null, callback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A later handler with the same name replaces the earlier one.
     */
    public void register(BridgeHandler handler) {
        handlers.put(handler.getName(), handler);
    }
}
