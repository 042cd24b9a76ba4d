/*
 * Adds two banners to the user config's workbench section, logs in with that config, and checks
 * that the home banner pager holds both and that tapping the first starts a page carrying its jump
 * link. findPager searches the banner view's tree, because the pager sits somewhere inside it
 * rather than being the view found by id.
 */
package com.ixratia.module.main;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.router.ShadowRouteClassUtils;

import com.ixratia.module.main.home.activity.HomeActivity;
import com.renbeto.component.R;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The banners of the user config on the home workbench. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class WorkbenchBannerTest extends HttpTestSupport {

    @Test
    public void twoBannersShowAndATapOpensTheBannersPage() throws Exception {
        // Inserts a banner array just after the opening brace of the workbench object and keeps
        // the rest of the config. If userConfig() held no exact "\"workbench\":{" text, replace
        // would change nothing and the count check would fail.
        String config = userConfig().replace("\"workbench\":{", "\"workbench\":{\"banner\":["
                + "{\"pictureUrl\":\"http://127.0.0.1:1/a.png\",\"bannerJumpUrl\":\"https://example.org/first\"},"
                + "{\"pictureUrl\":\"http://127.0.0.1:1/b.png\",\"bannerJumpUrl\":\"https://example.org/second\"}],");
        // Logs in with the changed config, before home is built, so the workbench reads the
        // banners on its first load.
        logIn(config);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The banner is filled after the activity starts, so the test waits until a pager exists
        // inside it and has an adapter.
        await(() -> findPager(home.findViewById(R.id.banner)) != null
                && findPager(home.findViewById(R.id.banner)).getAdapter() != null);
        ViewPager pager = findPager(home.findViewById(R.id.banner));
        assertEquals(2, pager.getAdapter().getCount());
        // Child 0 is the first page view the pager created. Its image view is what carries the
        // click.
        View image = pager.getChildAt(0).findViewById(R.id.banner_image);
        assertNotNull(image);

        image.performClick();
        // The page is started from the application's shadow, not from the activity's.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        // The page gets the user's uid appended once a key handshake has stored one.
        assertTrue(next.getStringExtra("url").startsWith("https://example.org/first"));
    }

    /**
     * Depth-first and in child order: it checks the view itself first, then each child's subtree,
     * and returns the first ViewPager found. It returns null for a null view, because instanceof
     * is false, and for a tree with no pager.
     */
    private static ViewPager findPager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ViewPager found = findPager(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
