package com.github.lzyzsd.jsbridge;

/**
 * Stand-in for JsBridge (com.github.lzyzsd:jsbridge, served by no registry the build uses): the
 * answer a native handler gives to the page.
 */
public interface CallBackFunction {

    void onCallBack(String data);
}
