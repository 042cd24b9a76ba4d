/*
 * Two fixed int constants for web-view code, inlined into callers at compile time.
 */
package app.webview;

public final class WebViewIds
{
    public static final int load_fail_layout = 2131297482;
    
    public static final int no_net_icon = 2131297602;
}
