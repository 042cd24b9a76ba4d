/*
 * A bridge-enabled WebView that draws a thin horizontal progress bar and a hidden error layout
 * inside itself and configures all of its settings while it is being built. JavaScript calls named
 * "UCARJSCallNative" are passed to BridgeDispatcher only while the current page has the same
 * scheme, host and port as the configured wap host. The chrome client feeds loading progress into
 * setWebProgress, which shows the bar and then hides it once loading nears completion. The
 * constructor builds the error layout before initWebSettings because the generated
 * ProgressWebViewClient reads errorLayout when it is created. loadUrl remembers the last http(s)
 * address so that a click can reload it.
 */
package com.sz.ucar.commonsdk.webview.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.webview.PageInfoHolder;
import app.webview.SdkWebViewIds;
import app.webview.WebViewIds;
import app.webview.bridge.BridgeDispatcher;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.renbeto.component.base.evnconfig.EnvConfig;

public class ProgressWebView extends BridgeWebView implements View.OnClickListener {
    private Context context;
    private Handler handler;
    private ProgressBar progressBar;
    /**
     * Public because ProgressWebViewClient copies this reference in its constructor, so it must be
     * assigned before any client is generated.
     */
    public RelativeLayout errorLayout;

    /**
     * Posted by setWebProgress with a 200 ms delay, so the full bar stays visible briefly before
     * it disappears.
     */
    private Runnable hideProgressRunnable = new Runnable() {
        @Override
        public void run() {
            progressBar.setVisibility(GONE);
        }
    };


    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Created on the constructing thread, so the delayed hide runs on that thread.
        handler = new Handler();
        progressBar = new ProgressBar(context, null,
                android.R.attr.progressBarStyleHorizontal);
        // The bar is 5 px tall and spans the full width; AbsoluteLayout params are used so that
        // onScrollChanged can move it through x and y.
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.MATCH_PARENT, 5, 0, 0));
        this.addView(progressBar);
        initErrorLayout(context);
        setWebChromeClient(new ProgressChromeClient());
        // Runs last so that the progress bar, error layout and chrome client already exist when
        // the web view client and JS handler are set up.
        initWebSettings();
    }

    private String getUserAgent(){
        // The leading space separates this suffix from the default agent string, and the title and
        // URL are read from PageInfoHolder when the settings are built.
        return " UCARINCHybridWebView-android-" + PageInfoHolder.getInfo().getTitle() + "-" + PageInfoHolder.getInfo().getUrl();
    }

    @Override
    protected BridgeWebViewClient generateBridgeWebViewClient() {
        return new ProgressWebViewClient(this, context);
    }

    /**
     * Registers a single native entry point; calls from other pages get no dispatch and no
     * callback.
     */
    protected void registerJsHandler() {
        registerHandler("UCARJSCallNative", new BridgeHandler() {
            @Override
            public void handler(String param, CallBackFunction function) {
                // Only pages of the app's own wap host reach native code.
                if (isAppPage(getUrl())) {
                    BridgeDispatcher.getInstance().dispatch(getContext(), param, function);
                }
            }
        });
    }

    /**
     * Compares only scheme, host (case-insensitive) and port, so the path does not matter.
     * Uri.getPort is -1 when no port is written, so an explicit port 443 on one side and none on
     * the other counts as a mismatch. A null or empty URL parses with a null host and returns
     * false.
     */
    private static boolean isAppPage(String url) {
        Uri page = Uri.parse(TextUtils.isEmpty(url) ? "" : url);
        Uri app = Uri.parse(EnvConfig.getEnvironment().getWapUrlHost());
        return page.getHost() != null && page.getHost().equalsIgnoreCase(app.getHost())
                && TextUtils.equals(page.getScheme(), app.getScheme())
                && page.getPort() == app.getPort();
    }

    public void initWebSettings() {
        WebSettings mWebSettings = super.getSettings();
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setSupportMultipleWindows(true);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setAppCacheEnabled(false);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setGeolocationEnabled(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setTextSize(WebSettings.TextSize.NORMAL);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setJavaScriptEnabled(true);
        // The client is installed here rather than in the constructor, after the error layout it
        // depends on has been created.
        setWebViewClient(this.generateBridgeWebViewClient());
        //set userAgent
        mWebSettings.setUserAgentString(getSettings().getUserAgentString() + getUserAgent());

        // A secure page loads no insecure scripts or frames, which could reach the bridge;
        // insecure images and media may still load.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Together with LOAD_NO_CACHE and the disabled app cache, this clears cached files so
        // pages are fetched fresh.
        clearCache(true);
        registerJsHandler();
    }

    private String lastUrl;

    @Override
    public void loadUrl(String url) {
        // javascript: and other non-http URLs still load but are not remembered, so a retry
        // reloads a page rather than re-running a script. Anything that begins with http, https
        // included, is stored.
        super.loadUrl(url);
        if (!TextUtils.isEmpty(url) && url.trim().startsWith("http")) {
            lastUrl = url;
        }
    }

    @Override
    public void onClick(View v) {
        // Reloads the last remembered page; if none was stored, the click does nothing.
        if (v.getId() == WebViewIds.load_fail_layout) {
            if (!TextUtils.isEmpty(lastUrl)) {
                loadUrl(lastUrl);
            }
        }
    }

    public class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin,
                                                       final GeolocationPermissions.Callback callback) {
            // The dialog shows the requesting origin. OK grants access, while Cancel or dismissing
            // the dialog denies it. Each path calls the callback once with retain set to false, so
            // the choice is not remembered for later requests.
            super.onGeolocationPermissionsShowPrompt(origin, callback);
            new AlertDialog.Builder(getContext())
                    .setMessage(origin)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, true, false);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, false, false);
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            callback.invoke(origin, false, false);
                        }
                    })
                    .show();
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Updates the bar before the default handling.
            ProgressWebView.this.setWebProgress(newProgress);
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The cast works because WebView extends AbsoluteLayout. Moving the bar to the scroll
        // offsets keeps it pinned to the top of the visible area while the content scrolls.
        LayoutParams lp = (LayoutParams) progressBar.getLayoutParams();
        lp.x = l;
        lp.y = t;
        progressBar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public void setErrorLayoutVisiable(boolean isVisible) {
        errorLayout.setVisibility(isVisible ? VISIBLE : GONE);
    }

    @Override
    public void setOverScrollMode(int mode) {
        // Any exception from the platform call is printed and ignored, leaving the previous mode
        // in place.
        try {
            super.setOverScrollMode(mode);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setWebProgress(int newProgress) {
        // Anything at or above 90 counts as finished: 95 fills the bar to 100 and hides it 200 ms
        // later, while 40 shows the bar and sets it to 40.
        if (newProgress >= 90) {
            progressBar.setProgress(100);
            handler.postDelayed(hideProgressRunnable, 200L);
        } else {
            if (progressBar.getVisibility() == GONE)
                progressBar.setVisibility(VISIBLE);
            progressBar.setProgress(newProgress);
        }
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
        // ProgressWebViewClient calls stopLoading on main-frame errors, so the bar also disappears
        // when a load fails.
        progressBar.setVisibility(GONE);
    }


    private void initErrorLayout(Context context) {
        // The layout is inflated without a parent, so its root layout params are dropped and
        // replaced by the match-parent params given to addView.
        errorLayout = (RelativeLayout) LayoutInflater.from(context).inflate(SdkWebViewIds.sdk_webview_load_error_layout, null);
        addView(errorLayout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        errorLayout.setVisibility(GONE);
        errorLayout.setOnClickListener(this);
    }


}
