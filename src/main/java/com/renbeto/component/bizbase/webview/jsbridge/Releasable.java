/*
 * A single-method contract; CommonWebViewActivity calls it on its registrar after creation and
 * again on destroy.
 */
package com.renbeto.component.bizbase.webview.jsbridge;

public interface Releasable {

    void release();
}
