/*
 * Logs in, opens home, and taps the workbench header's message and search icons, checking which
 * activity each tap starts. Target classes are compared as name strings taken from other modules,
 * so the test needs no compile-time dependency on those activities.
 */
package com.ixratia.module.main;

import android.content.Intent;

import app.res2.Id;
import app.router.ShadowRouteClassUtils;

import com.ixratia.module.main.home.activity.HomeActivity;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The workbench header (WorkbenchNavPresenter): message centre and global search. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class WorkbenchHeaderTest extends HttpTestSupport {

    @Test
    public void messageAndSearchIconsOpenTheirPages() throws Exception {
        logIn();
        // Built after logIn(), so the header reads the logged-in state.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        home.findViewById(Id.message).performClick();
        // Taps here start activities from the application context, so the intent is read from the
        // application's shadow.
        Intent messages = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.ixratia.module.personalcenter.entrance.msgcenter.MsgCenterActivity",
                messages.getComponent().getClassName());

        // The inherited reset runs between the two taps, so the second tap is checked separately
        // from the first.
        reset();
        home.findViewById(Id.search).performClick();
        Intent search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.ixratia.module.order.entrance.search.activity.SearchActivity",
                search.getComponent().getClassName());
    }
}
