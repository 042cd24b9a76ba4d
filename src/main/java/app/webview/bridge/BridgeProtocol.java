package app.webview.bridge;

/**
 * JSBridge 协议类
 *
 *
 *
 */
public interface BridgeProtocol {
}
