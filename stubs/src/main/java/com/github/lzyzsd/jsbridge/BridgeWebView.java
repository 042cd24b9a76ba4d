package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for JsBridge (com.github.lzyzsd:jsbridge, served by no registry the build uses): a
 * WebView that keeps native handlers by name. The page reaches them through the JavaScript
 * object "NativeBridge": NativeBridge.call(handlerName, data, callbackId); a handler's answer
 * comes back as a call of NativeBridge.onResponse(callbackId, data) in the page.
 */
public class BridgeWebView extends WebView {

    public static final String JS_OBJECT = "NativeBridge";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addJavascriptInterface(new PageBridge(), JS_OBJECT);
    }

    protected BridgeWebViewClient generateBridgeWebViewClient() {
        return new BridgeWebViewClient(this);
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    /**
     * Runs the named handler with the page's data on the main thread; false when no handler has
     * that name.
     */
    public boolean callNative(String handlerName, final String data, final CallBackFunction function) {
        final BridgeHandler handler = handlers.get(handlerName);
        if (handler == null) {
            return false;
        }
        post(new Runnable() {
            @Override
            public void run() {
                handler.handler(data, function);
            }
        });
        return true;
    }

    private final class PageBridge {

        @JavascriptInterface
        public void call(String handlerName, String data, final String callbackId) {
            callNative(handlerName, data, new CallBackFunction() {
                @Override
                public void onCallBack(final String answer) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            evaluateJavascript(JS_OBJECT + ".onResponse(" + quote(callbackId) + ", " + quote(answer) + ")", null);
                        }
                    });
                }
            });
        }
    }

    private static String quote(String text) {
        if (text == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\u2028': sb.append("\\u2028"); break;
                case '\u2029': sb.append("\\u2029"); break;
                default: sb.append(c);
            }
        }
        return sb.append('"').toString();
    }
}
