/*
 * Hosts a web page in a ProgressWebView inside a header activity. The static start overloads put a
 * title and a URL into the Intent, with the URL extended by buildUrl. initViews reads both back
 * and loads the page. It then either fixes the header title from the extra or lets
 * TitleChromeClient follow each page title. Back presses walk the web history before closing, and
 * the WebView follows the activity's pause, resume and destroy.
 */
package com.renbeto.component.bizbase.webview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.log.AppLogger;
import app.res.anim.Layout;
import app.res.strings2.ResourceIds;

import com.sz.ucar.commonsdk.webview.widget.ProgressWebView;
import com.renbeto.component.base.activity.BaseHeaderFragmentActivity;
import com.renbeto.component.base.utils.UrlParamUtils;
import com.renbeto.component.bizbase.user.UserInfoManager;
import com.renbeto.component.bizbase.webview.jsbridge.JsCallRegistrar;
import com.renbeto.component.bizbase.webview.jsbridge.Releasable;

import java.util.HashMap;
import java.util.Map;

/**
 * 通用web页面
 */
public class CommonWebViewActivity extends BaseHeaderFragmentActivity {

    /**
     * Created in initViews; every other lifecycle method dereferences it, so initViews must run
     * first.
     */
    private ProgressWebView webView;

    /**
     * Holds the result of createJsCallRegistrar; when it is null, both release calls are skipped.
     */
    private Releasable releasable;

    /**
     * Opens the page with no fixed title, so the header takes the page's own title.
     */
    public static void start(Context context, String url) {
        start(context, null, url);
    }

    @Override
    public int getContentLayoutId() {
        return Layout.base_activity_webview;
    }

    @Override
    public void initViews() {
        // The header back button goes through onBackPressed, so it also steps back in web history
        // first.
        header.setBackListener(v -> {
            onBackPressed();
        });
        webView = findViewById(ResourceIds.web_view);

        // Tel links become a call dialog instead of being loaded.
        webView.setWebViewClient(new TelWebViewClient(webView, this));

        String url = getIntent().getStringExtra("url");
        webView.loadUrl(url);
        initTitleBar();
        // Subclasses may override createJsCallRegistrar to return null or another Releasable; on
        // JsCallRegistrar, release registers its bridge handlers.
        releasable = createJsCallRegistrar();
        if (null != releasable) {
            releasable.release();
        }
    }

    public Releasable createJsCallRegistrar() {
        return new JsCallRegistrar(webView);
    }

    /**
     * An empty or absent title extra makes the header follow each page title through the chrome
     * client; otherwise the given title stays fixed.
     */
    private void initTitleBar() {
        String title = getIntent().getStringExtra("title");
        header.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(title)) {
            webView.setWebChromeClient(new TitleChromeClient(this, webView));
        } else {
            setTitle(title);
        }
    }

    public static void start(Context context, String title, String url) {
        start(context, title, url, null);
    }

    /**
     * param may be null or empty, in which case only the uid is added to the URL.
     */
    public static void start(Context context, String title, String url, Map<String, Object> param) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", buildUrl(url, param));
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent before destroy, which runs last, after release.
        webView.removeAllViews();
        ViewGroup viewGroup = (ViewGroup) webView.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(webView);
        }
        if (null != releasable) {
            releasable.release();
        }
        webView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the WebView's own processing together with the activity.
        webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    /**
     * 在转换后的url里添加uid参数和其他
     *
     * @param otherParams
     * @param uri
     */
    private static String buildUrl(String uri, Map<String, Object> otherParams) {
        // The uid is appended before the extras, so with uid u1 and extras {a=1} there are two
        // appends, uid then a. With an empty uid only the extras are added, and with neither the
        // URL is returned unchanged.
        String uid = UserInfoManager.getUuid();
        if (!TextUtils.isEmpty(uid)) {
            Map<String, Object> params = new HashMap<>(1);
            params.put("uid", uid);
            uri = UrlParamUtils.appendQueryParams(uri, params);
        }
        if (otherParams != null && !otherParams.isEmpty()) {
            uri = UrlParamUtils.appendQueryParams(uri, otherParams);
        }
        AppLogger.logVerbose("loadUrl:" + uri);
        return uri;
    }
}
