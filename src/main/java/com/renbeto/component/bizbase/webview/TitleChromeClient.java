/*
 * Copies each title the page reports into the hosting activity's header, after
 * ProgressChromeClient's own handling; CommonWebViewActivity installs it only when no title extra
 * was given.
 */
package com.renbeto.component.bizbase.webview;

import android.webkit.WebView;

import com.sz.ucar.commonsdk.webview.widget.ProgressWebView;

class TitleChromeClient extends ProgressWebView.ProgressChromeClient {
    final CommonWebViewActivity activity;

    TitleChromeClient(CommonWebViewActivity activity, ProgressWebView webView) {
        // ProgressChromeClient is an inner class of ProgressWebView
        webView.super();
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        activity.setTitle(title);
    }
}
