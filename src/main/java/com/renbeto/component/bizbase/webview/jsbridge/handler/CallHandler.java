/*
 * Base for bridge handlers answering to the name "call"; subclasses supply the handling.
 */
package com.renbeto.component.bizbase.webview.jsbridge.handler;

import app.webview.bridge.BridgeHandler;

public abstract class CallHandler implements BridgeHandler {

    @Override
    public String getName() {
        return "call";
    }
}
