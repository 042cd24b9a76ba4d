package com.github.lzyzsd.jsbridge;

/**
 * Stand-in for JsBridge (com.github.lzyzsd:jsbridge, served by no registry the build uses): a
 * native handler the page calls by name.
 */
public interface BridgeHandler {

    void handler(String data, CallBackFunction function);
}
