package com.renbeto.component.bizbase.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.ixratia.module.main.login.activity.UserLoginActivity;
import com.renbeto.component.bizbase.calllog.activity.CallLogActivity;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.privacy.PrivacyStorage;
import app.res2.Id;
import app.res.strings2.ResourceIds;

/**
 * The generic H5 page (CommonWebViewActivity), opened from the login screen's user-agreement link:
 * its title, the page of the environment's web host, a tel: link asking to call, and the page's JS
 * bridge opening the call records.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageJobTest extends HttpTestSupport {

    @Test
    public void theAgreementLinkOpensItsPageAndATelLinkAsksToCall() throws Exception {
        PrivacyStorage.setPrivacyAgreed(true);
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        login.findViewById(Id.tv_protocol_agreement).performClick();
        Intent started = shadowOf(login).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), started.getComponent().getClassName());

        CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class, started).setup().get();
        HttpTestSupport.awaitText(page, "User agreement");
        WebView web = page.findViewById(ResourceIds.web_view);
        // the environment's web host; the user's uid is added once the key handshake gave one
        String loaded = shadowOf(web).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(backend.getBaseUrl() + "operate.do"));
        assertTrue(loaded, loaded.endsWith("#/userservice"));

        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:02112345"));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertNotNull(HttpTestSupport.findText(ask.getWindow().getDecorView(), "Call 02112345?"));

        // the page asks the app, through its JS bridge, for a member's call records
        BridgeWebView bridge = (BridgeWebView) web;
        assertTrue(bridge.callNative("UCARJSCallNative",
                "{\"protocol\":\"callLog\",\"parameters\":{\"memberId\":501}}", answer -> { }));
        HttpTestSupport.await(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent callLog = shadowOf(page).getNextStartedActivity();
        assertEquals(CallLogActivity.class.getName(), callLog.getComponent().getClassName());
        assertEquals(501L, callLog.getLongExtra("member_id", 0));
    }
}
