package com.github.lzyzsd.jsbridge;

import android.webkit.WebViewClient;

/**
 * Stand-in for JsBridge (com.github.lzyzsd:jsbridge, served by no registry the build uses): the
 * web view client a BridgeWebView uses; it adds nothing to the platform's client.
 */
public class BridgeWebViewClient extends WebViewClient {

    protected final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }
}
