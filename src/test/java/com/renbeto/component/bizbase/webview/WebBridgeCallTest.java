/*
 * Tests the page's native bridge by reflectively calling the JavaScript interface's call method.
 * The call passes handler "UCARJSCallNative", a "call" protocol payload and callback id "cb1". For
 * a page on the backend's host, the test decodes the Base64 JSON passed to NativeBridge.onResponse
 * and checks for success. It also checks the local-phone lookup that was sent and waits for a
 * dialog showing the returned number with dashes. For a page on another site, it expects no
 * JavaScript to be evaluated and no lookup to be sent. openPage and callMember are shared by both
 * tests.
 */
package com.renbeto.component.bizbase.webview;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;
import com.sz.ucar.commonsdk.webview.widget.ProgressWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import app.res.strings2.ResourceIds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web page's native bridge (BridgeDispatcher, ResponseEncoder): a page of the app's wap host
 * calls "UCARJSCallNative" with protocol "call"; the answer is Base64 JSON the member's number is
 * looked up on the server and offered for a call.
 */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeCallTest extends HttpTestSupport {

    /**
     * Lookup path for the member's number; both tests register it so that an absent request means
     * the bridge refused, not that no answer existed.
     */
    private static final String LOCAL_PHONE = "resource/carbosapi/virtualMiddleNumber/getLocalPhone/v1";

    @Test
    public void thePagesCallProtocolIsAnsweredAndLooksUpTheMembersNumber() throws Exception {
        logIn();
        // Worked example: phone "01012345678" is expected in the dialog as "010-1234-5678",
        // grouped 3-4-4.
        backend.answer(LOCAL_PHONE, ok("{\"phone\":\"01012345678\",\"phoneType\":1}"));
        // A page under the backend's base URL is treated as the app's own host, so the bridge
        // answers it.
        ProgressWebView web = openPage(backend.getBaseUrl() + "operate.do#/memberinfo");
        callMember(web);

        // The answer is evaluated asynchronously, so the test polls until some JavaScript has been
        // run on the web view.
        await(() -> shadowOf(web).getLastEvaluatedJavascript() != null);
        String js = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("NativeBridge.onResponse(\"cb1\", \""));
        // Worked example: for NativeBridge.onResponse("cb1", "XYZ") the first ", \"" follows cb1,
        // and +3 skips those three characters to X. lastIndexOf('"') finds the quote closing the
        // payload, so the substring is XYZ.
        String encoded = js.substring(js.indexOf(", \"") + 3, js.lastIndexOf('"'));
        // The payload is Base64 of UTF-8 JSON; its status.success must be true for the call
        // protocol to count as accepted.
        JSONObject answer = JSON.parseObject(new String(Base64.decode(encoded, Base64.NO_WRAP), StandardCharsets.UTF_8));
        assertTrue(answer.getJSONObject("status").getBooleanValue("success"));

        awaitRequest(LOCAL_PHONE);
        // The bridge parameters were the strings "5" and "1"; fastjson's getLongValue and
        // getIntValue convert either form, so these checks test the values, not their JSON type.
        assertEquals(5L, lastQuery(LOCAL_PHONE).getLongValue("memberId"));
        assertEquals(1, lastQuery(LOCAL_PHONE).getIntValue("phoneOwner"));
        // The virtual number is offered in a confirm dialog.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "010-1234-5678") != null);
    }

    /** A page of another site than the wap host gets no answer and looks up nothing. */
    @Test
    public void aPageFromAnotherSiteDoesNotReachTheBridge() throws Exception {
        logIn();
        backend.answer(LOCAL_PHONE, ok("{\"phone\":\"01012345678\",\"phoneType\":1}"));
        ProgressWebView web = openPage("https://example.org/orders");
        callMember(web);

        // Nothing signals that no answer came, so the test waits a fixed 300 ms and runs pending
        // main-looper tasks before checking that nothing was evaluated or requested.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(web).getLastEvaluatedJavascript());
        assertTrue(backend.requests(LOCAL_PHONE).isEmpty());
    }

    /**
     * Launches the page the way callers do: start on a plain host activity, then builds
     * CommonWebViewActivity from the captured intent. "Orders" is the title and url is the page
     * loaded.
     */
    private static ProgressWebView openPage(String url) {
        android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        CommonWebViewActivity.start(from, "Orders", url);
        Intent open = shadowOf(from).getNextStartedActivity();
        CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class, open).setup().get();
        return page.findViewById(ResourceIds.web_view);
    }

    private static void callMember(ProgressWebView web) throws Exception {
        // Takes the object registered under BridgeWebView.JS_OBJECT, which is what page JavaScript
        // calls. setAccessible(true) lets invoke reach its method even when the object's class is
        // not public.
        Object bridge = shadowOf(web).getJavascriptInterface(BridgeWebView.JS_OBJECT);
        Method call = bridge.getClass().getMethod("call", String.class, String.class, String.class);
        call.setAccessible(true);
        // Arguments are the handler name, the JSON with protocol and parameters, and callback id
        // "cb1", which the answer is expected to echo.
        call.invoke(bridge, "UCARJSCallNative",
                "{\"protocol\":\"call\",\"parameters\":{\"memberId\":\"5\",\"phoneOwner\":\"1\",\"orderId\":\"7\"}}", "cb1");
    }
}
