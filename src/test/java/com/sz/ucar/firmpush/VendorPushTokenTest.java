package com.sz.ucar.firmpush;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ixratia.module.main.home.activity.HomeActivity;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;

import java.util.Collections;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The token the vendor push SDK reports after its registration is uploaded once home is shown, once
 * however often home was resumed before.
 */
@RunWith(RobolectricTestRunner.class)
public class VendorPushTokenTest extends HttpTestSupport {

    private static final String SAVE = "resource/carbosapi/tripartite/info/save/v1";

    @Test
    public void theRegistrationIdTheSdkReportsReachesTheServer() throws Exception {
        // MiPush reports tokens on Xiaomi phones only.
        ShadowBuild.setBrand("Xiaomi");
        backend.answer(SAVE, ok("null"));
        logIn();
        // Home is shown again several times (each resume asks for the token) before the SDK reports it.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.pause().resume().pause().resume().pause().resume();

        // The SDK's broadcast with the answer to its "register" command.
        MiPushCommandMessage registered = new MiPushCommandMessage();
        registered.setCommand("register");
        registered.setResultCode(0);
        registered.setCommandArguments(Collections.singletonList("reg-id-77"));
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(PushMessageReceiver.RECEIVE_MESSAGE).setPackage(app.getPackageName())
                .putExtra(PushMessageReceiver.KEY_COMMAND, registered));
        shadowOf(Looper.getMainLooper()).idle();

        awaitRequest(SAVE);
        // Any further upload of this one report would have arrived by now.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, backend.requests(SAVE).size());
        assertTrue(lastQuery(SAVE).toJSONString(),
                "android_renbeto_op_xiaomi_reg-id-77".equals(lastQuery(SAVE).getString("token")));
    }
}
