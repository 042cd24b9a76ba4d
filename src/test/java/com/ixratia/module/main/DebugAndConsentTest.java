package com.ixratia.module.main;

import android.content.Intent;
import android.widget.TextView;

import app.privacy.PrivacyStorage;
import app.res2.Id;
import app.router.ShadowRouteClassUtils;

import com.ixratia.module.main.debug.HostListActivity;
import com.ixratia.module.main.login.activity.UserLoginActivity;
import com.renbeto.component.R;
import com.renbeto.component.base.evnconfig.EnvConfig;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The environment list behind the login title. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class DebugAndConsentTest extends HttpTestSupport {

    @After
    public void switchOff() {
        System.clearProperty("env.enabled");
    }

    @Test
    public void longPressOnTheLoginTitleOpensTheEnvironmentListShowingTheCurrentOne() {
        PrivacyStorage.setPrivacyAgreed(true);
        System.setProperty("env.enabled", "true");
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();

        login.findViewById(Id.main_title).performLongClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(HostListActivity.class.getName(), next.getComponent().getClassName());

        HostListActivity hosts = Robolectric.buildActivity(HostListActivity.class, next).setup().get();
        String current = ((TextView) hosts.findViewById(R.id.current)).getText().toString();
        assertTrue(current, current.endsWith(EnvConfig.getEnvironment().toString()));
    }
}
