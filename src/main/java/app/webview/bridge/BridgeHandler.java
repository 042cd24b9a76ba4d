/*
 * Named JSBridge action that BridgeDispatcher selects by getName and invokes with the message
 * parameters.
 */
package app.webview.bridge;

import android.content.Context;

import com.github.lzyzsd.jsbridge.CallBackFunction;

/**
 * JSBridge Handler
 *
 *
 */
public interface BridgeHandler {
    String getName();

    void handle(Context context, String data, CallBackFunction callback);
}
