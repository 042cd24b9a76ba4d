/*
 * Connects page-loading events to the error layout of a ProgressWebView and sends some links to
 * other apps. The layout is hidden when each page starts and shown, with loading stopped, when the
 * main frame fails. Links starting with tel: or mailto:, and links ending in .apk, are handed to
 * other apps through intents instead of being loaded. All other links go to the bridge client.
 */
package com.sz.ucar.commonsdk.webview.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.github.lzyzsd.jsbridge.BridgeWebViewClient;

public class ProgressWebViewClient extends BridgeWebViewClient {
    private Context context;
    /**
     * This is the reference held by the web view when the client was constructed; a later change
     * to the view's field does not reach it.
     */
    protected RelativeLayout errorLayout;

    public ProgressWebViewClient(ProgressWebView webView, Context context) {
        super(webView);
        this.context = context;
        errorLayout = webView.errorLayout;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        //页面开始加载时隐藏错误页面
        errorLayout.setVisibility(View.GONE);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // On API 23 and above the platform reports errors through the WebResourceRequest overload,
        // whose super call forwards main-frame errors back here. Returning early prevents handling
        // the same error twice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return;
        }
        //页面加载出现错误时显示。
        errorLayout.setVisibility(View.VISIBLE);
        view.stopLoading();
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Returning true keeps the web view from trying to load the tel: URL itself.
        if (url.startsWith("tel:")) {//调起电话
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(intent);
            return true;
        }
        if (url.startsWith("mailto:")) {//调起邮件
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
            context.startActivity(intent);
            return true;
        }
        // Only the end of the whole URL is checked, so an address with a query after .apk is
        // loaded normally.
        if (url.endsWith(".apk")) { //下载apk
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(intent);
            return true;
        }
        // Everything else, including the bridge's own message URLs, is handled by the jsbridge
        // client.
        return super.shouldOverrideUrlLoading(webView, url);
    }

    @TargetApi(android.os.Build.VERSION_CODES.M)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Failed images, scripts and other subresources leave the page visible; only a main-frame
        // failure shows the error layout.
        if (request != null && request.isForMainFrame()) {
            //页面加载出现错误时显示。
            errorLayout.setVisibility(View.VISIBLE);
            view.stopLoading();
        }
        super.onReceivedError(view, request, error);
    }

}
