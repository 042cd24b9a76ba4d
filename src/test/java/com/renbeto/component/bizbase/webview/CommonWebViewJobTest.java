/*
 * Starts the splash screen, whose privacy statement dialog is read from ShadowDialog. The test
 * finds the word "Notice" in the dialog's message text and fires the ClickableSpan that covers it.
 * The intent that click starts on the application builds CommonWebViewActivity. The test then
 * waits for the "Notice" title and checks that the WebView last loaded the backend base URL with
 * the privacy-policy fragment.
 */
package com.renbeto.component.bizbase.webview;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixratia.module.main.splash.SplashActivity;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.res.drawable.ViewIds;
import app.res.strings2.ResourceIds;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The H5 page as a new user opens it: the notice link in the launcher's privacy statement opens
 * the page on the environment's wap host, with the link's title.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonWebViewJobTest extends HttpTestSupport {

    @Test
    public void theStatementsNoticeLinkOpensThePageOnTheWapHost() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog statement = ShadowDialog.getLatestDialog();
        TextView text = statement.findViewById(ViewIds.content_message1);
        Spanned content = (Spanned) text.getText();
        // indexOf gives the link's first character. The span lookup over that single character
        // returns the spans covering it, and the first one is clicked with the TextView as its
        // widget.
        int link = content.toString().indexOf("Notice");
        content.getSpans(link, link + 1, ClickableSpan.class)[0].onClick(text);

        // The intent is taken from the application's shadow, not from the splash activity's,
        // because that is where the span's click starts the page.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class, open).setup().get();
        awaitText(page, "Notice");
        WebView web = page.findViewById(ResourceIds.web_view);
        assertEquals(backend.getBaseUrl() + "operate.do#/privacypolicy", shadowOf(web).getLastLoadedUrl());
    }
}
