/*
 * Checks the main module's entry points without a running Dart side. It covers the services and
 * the Flutter engine registered at startup, a Flutter "http" call passed through
 * FlutterMethodCallHandler to the backend and answered, a notification tap that opens a member's
 * call log and marks the message read, and the vendor push relay in two cases: with no data it
 * only finishes, and with data it starts the splash screen carrying the notice. Backend answers
 * are set before each trigger, and the main looper is drained before results are read.
 */
package com.ixratia.module.main;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.module.flutter.wrapper.applike.FlutterActivityProvider;
import com.ixratia.module.flutter.wrapper.applike.FlutterMethodCallHandler;
import com.ixratia.module.main.push.ClickNotificationReceiver;
import com.ixratia.module.main.splash.FirmPushClikActivity;
import com.ixratia.module.main.splash.SplashActivity;
import com.renbeto.component.bizbase.calllog.activity.CallLogActivity;
import com.renbeto.component.bizbase.user.UserInfoManager;
import com.renbeto.component.commonservice.route.ServiceManager;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppTask;

import java.net.URLEncoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.common.lib.component.service.module.ModuleService;
import app.component.base.service.module.workbench.InitializerService;
import app.privacy.PrivacyStorage;
import app.service.flutter.FlutterService;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main module's entries: the module entries the Application registers, the Flutter bridge's
 * calls into the app (up to the stand-in; no Dart runs here), and notification taps.
 */
@RunWith(RobolectricTestRunner.class)
public class MainModuleJobsTest extends HttpTestSupport {

    private static final String MARK_READ = "resource/bos/message/markMsgRead";
    /**
     * expansion is a JSON string nested inside the notice JSON. Its memberId of 42 is expected as
     * the member_id extra of the call-log Intent.
     */
    private static final String CALL_LOG_NOTICE = "{\"msgId\":\"m5\",\"eventType\":11,\"isRead\":false,"
            + "\"expansion\":\"{\\\"memberId\\\":42,\\\"type\\\":2}\"}";

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void theApplicationStartsTheMainWorkbenchAndFlutterModules() {
        // Each service must already be registered when the test starts, without any set-up here.
        ServiceManager services = ServiceManager.getInstance();
        assertNotNull(services.getService(ModuleService.class));
        assertNotNull(services.getService(InitializerService.class));
        assertNotNull(services.getService(FlutterService.class));
        // A Flutter engine must be cached under the id allocate_engine.
        assertNotNull(FlutterEngineCache.getInstance().get("allocate_engine"));
    }

    @Test
    public void aDartHttpCallIsSentToTheBackendAndAnswered() throws Exception {
        // The path answered here is the same subUrl the Dart-style call names.
        backend.answer("resource/bos/transfer/list/v1", ok("{\"total\":2}"));
        FlutterActivityProvider flutter = (FlutterActivityProvider) ServiceManager.getInstance().getService(FlutterService.class);
        Map<String, Object> data = new HashMap<>();
        data.put("subUrl", "resource/bos/transfer/list/v1");
        data.put("parameters", Collections.singletonMap("pageIndex", 1));
        Map<String, Object> payload = new HashMap<>();
        payload.put("name", "http");
        // The payload has the shape of a Dart call: name "http", and data holding subUrl and
        // parameters.
        payload.put("data", data);
        // A one-slot array lets the anonymous Result store the answer. error stores its message,
        // so a failure also ends the wait.
        final Object[] answer = new Object[1];

        new FlutterMethodCallHandler(flutter).onMethodCall(new MethodCall("FlutterCallNative", payload), new MethodChannel.Result() {
            @Override public void success(Object result) { answer[0] = result; }
            @Override public void error(String code, String message, Object details) { answer[0] = message; }
            @Override public void notImplemented() { }
        });

        await(() -> answer[0] != null);
        // The parameters map reaches the backend as the request's query, with pageIndex 1.
        assertEquals(1, lastQuery("resource/bos/transfer/list/v1").getIntValue("pageIndex"));
        // The value returned to the caller is the backend envelope as a JSONObject; its code is 1
        // for the ok answer.
        assertEquals(1, ((JSONObject) answer[0]).getIntValue("code"));
    }

    @Test
    public void tappingACallNoticeWhileTheAppRunsOpensTheMembersCallsAndMarksItRead() throws Exception {
        // Privacy is agreed and the user logged in before the tap is sent.
        PrivacyStorage.setPrivacyAgreed(true);
        UserInfoManager.setLogin(true);
        backend.answer(MARK_READ, ok(null));
        // One app task with one activity makes the app appear to be running, which is the case
        // this test covers.
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        info.numActivities = 1;
        shadowOf(task).setTaskInfo(info);
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setAppTasks(Collections.singletonList(task));
        Intent tap = new Intent(app(), ClickNotificationReceiver.class);
        // The notice travels as a Gson-parsed NoticeContentBean under the data extra.
        tap.putExtra("data", new com.google.gson.Gson().fromJson(CALL_LOG_NOTICE,
                com.renbeto.component.bizbase.push.mapi.NoticeContentBean.class));

        app().sendBroadcast(tap);
        // Draining the main looper runs the receiver and anything it posts before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(app()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CallLogActivity.class.getName(), next.getComponent().getClassName());
        // member_id is a long extra, 42 from expansion; the default 0 would mean it is missing.
        assertEquals(42L, next.getLongExtra("member_id", 0));
        // Marking the message read happens as its own request, and it carries msgId m5.
        awaitRequest(MARK_READ);
        assertEquals("m5", lastQuery(MARK_READ).getString("msgId"));
    }

    @Test
    public void aVendorPushTapWithoutANoticeClosesTheRelay() throws Exception {
        FirmPushClikActivity relay = Robolectric.buildActivity(FirmPushClikActivity.class,
                new Intent(app(), FirmPushClikActivity.class)).setup().get();
        // Draining the looper lets the relay finish its work before the check.
        shadowOf(Looper.getMainLooper()).idle();

        // With no data extra, the relay only finishes.
        assertTrue(relay.isFinishing());
    }

    @Test
    public void aVendorPushTapStartsTheAppWithTheNotice() throws Exception {
        Intent vendor = new Intent(app(), FirmPushClikActivity.class);
        // The data extra is URL-encoded JSON whose msg field is the notice as a string;
        // toJSONString quotes and escapes the notice once more.
        vendor.putExtra("data", URLEncoder.encode("{\"msg\":" + JSONObject.toJSONString(CALL_LOG_NOTICE) + "}", "UTF-8"));

        FirmPushClikActivity relay = Robolectric.buildActivity(FirmPushClikActivity.class, vendor).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The relay finishes after handing the notice on.
        assertTrue(relay.isFinishing());
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // init_from_push marks the splash start as coming from a push, and init_push_data must
        // carry the notice as a Serializable.
        assertTrue(next.getBooleanExtra("init_from_push", false));
        assertNotNull(next.getSerializableExtra("init_push_data"));
    }
}
