/*
 * Intercepts tel: links in the page and offers the number through a call dialog; every other URL
 * goes to ProgressWebViewClient.
 */
package com.renbeto.component.bizbase.webview;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import app.log.AppLogger;
import app.dialog.TelDialog;

import com.sz.ucar.commonsdk.webview.widget.ProgressWebView;
import com.sz.ucar.commonsdk.webview.widget.ProgressWebViewClient;

public class TelWebViewClient extends ProgressWebViewClient {

    public TelWebViewClient(ProgressWebView webView, Context context) {
        super(webView, context);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (url.startsWith("tel:")) {
            try {
                // "tel:123" splits into tel and 123. A bare "tel:" yields one part, so parts[1]
                // throws and the catch logs it. The literal undefined is also skipped.
                String[] parts = url.split(":");
                String phoneNo = parts[1];
                if (!TextUtils.isEmpty(phoneNo) && !"undefined".equalsIgnoreCase(phoneNo)) {
                    TelDialog.showToCall(webView.getContext(), phoneNo);
                }
            } catch (Exception e) {
                AppLogger.logInfo(e.toString());
            }
            // Returning true keeps the WebView from loading a tel: URL even when no dialog is
            // shown.
            return true;
        }
        return super.shouldOverrideUrlLoading(webView, url);
    }
}
