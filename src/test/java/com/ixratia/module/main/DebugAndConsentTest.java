/*
 * Checks the debug entry on the login screen. Four crashes are fed to the app's default
 * uncaught-exception handler with external storage unmounted, and env.enabled is set. A long press
 * on the title must then open the environment list, which shows the current environment and links
 * to a crash log listing the four crashes newest first. The property is cleared after each test so
 * later tests see it unset.
 */
package com.ixratia.module.main;

import android.content.Intent;
import android.os.Environment;
import android.widget.ListView;
import android.widget.TextView;

import app.res2.Id;
import app.router.ShadowRouteClassUtils;

import com.ixratia.module.main.debug.HostListActivity;
import com.ixratia.module.main.login.activity.UserLoginActivity;
import com.renbeto.component.R;
import com.renbeto.component.base.evnconfig.EnvConfig;
import com.renbeto.component.bizbase.debug.crashlog.LogActivity;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The environment list behind the login title, and the crash log it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class DebugAndConsentTest extends HttpTestSupport {

    @After
    public void switchOff() {
        // Clears env.enabled even when the test fails, so the switch does not leak into later
        // tests in the same JVM.
        System.clearProperty("env.enabled");
    }

    @Test
    public void longPressOnTheLoginTitleOpensTheEnvironmentListShowingTheCurrentOneAndTheCrashLogNewestFirst()
            throws Exception {
        // Crashes caught by the app's handler with no external storage mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        // Privacy consent is given before the crashes and the login screen.
        agreePrivacy();
        // Four distinct messages whose order in the log is what the final assertion checks.
        for (String crash : new String[]{"first", "second", "third", "fourth"}) {
            // The installed default handler is called directly, so no thread dies; each call
            // records one crash.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),
                    new IllegalStateException(crash));
            Thread.sleep(5); // file names are the wall-clock millis
        }
        // The switch is set before the login activity is built.
        System.setProperty("env.enabled", "true");
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();

        login.findViewById(Id.main_title).performLongClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertNotNull(next);
        // The long press must start the environment list.
        assertEquals(HostListActivity.class.getName(), next.getComponent().getClassName());

        HostListActivity hosts = Robolectric.buildActivity(HostListActivity.class, next).setup().get();
        String current = ((TextView) hosts.findViewById(R.id.current)).getText().toString();
        // The label may carry text before the environment name; only its ending must match the
        // current environment's toString.
        assertTrue(current, current.endsWith(EnvConfig.getEnvironment().toString()));

        hosts.findViewById(Id.crash_log).performClick();
        ListView list = opened(hosts, LogActivity.class).findViewById(R.id.list);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            String content = ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.content))
                    .getText().toString();
            // The first line of each entry is the exception's toString, for example
            // "java.lang.IllegalStateException: fourth". Each content must contain a newline, or
            // substring throws.
            shown.add(content.substring(0, content.indexOf('\n')));
        }
        // Newest first: the last crash thrown, fourth, heads the list and first comes last.
        assertEquals(Arrays.asList("java.lang.IllegalStateException: fourth", "java.lang.IllegalStateException: third",
                "java.lang.IllegalStateException: second", "java.lang.IllegalStateException: first"), shown);
    }
}
