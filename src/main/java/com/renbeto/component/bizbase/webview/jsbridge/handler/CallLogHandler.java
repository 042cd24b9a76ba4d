/*
 * Base for bridge handlers registered under "callLog"; the concrete behavior comes from
 * subclasses.
 */
package com.renbeto.component.bizbase.webview.jsbridge.handler;

import app.webview.bridge.BridgeHandler;

/**
 * 通话记录
 *
 */
public abstract class CallLogHandler implements BridgeHandler {

    @Override
    public String getName() {
        return "callLog";
    }
}
