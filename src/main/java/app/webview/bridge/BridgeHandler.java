package app.webview.bridge;

import android.content.Context;

import com.github.lzyzsd.jsbridge.d_2;

/**
 * JSBridge Handler
 *
 *
 */
public interface BridgeHandler {
    /**
     * The name is the key that BridgeDispatcher matches against the request's "protocol" field.
     */
    String getName();

    void handle(Context context, String data, d_2 callback);
}
