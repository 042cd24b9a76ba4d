/*
 * Holds one fixed int constant, which javac inlines into callers at compile time.
 */
package app.webview;

/**
 *
 * WebView Ids
 *
 */
public final class SdkWebViewIds
{
    public static final int sdk_webview_load_error_layout = 2131493362;
}
