/*
 * Logs in with a permission that has one workbench group of three menus, saves those menus as the
 * user's added apps, then taps each home workbench grid item in order and checks the activity it
 * starts. Clicks closer together than the throttle window count once, so taps after the first are
 * spaced out with real sleeps.
 */
package com.ixratia.module.main;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.module.main.home.activity.HomeActivity;
import com.ixratia.module.workbench.entrance.attendance.activity.AttendanceHomeActivity;
import com.ixratia.module.workbench.entrance.audit.activity.AuditMainActivity;
import com.ixratia.module.workbench.entrance.notice.NoticeListActivity;
import com.renbeto.component.bizbase.user.UserInfoManager;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.workbench.navigation.AppListStore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The attendance, approval and notice menus of the workbench module, added to the home workbench,
 * open their screens.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchModuleMenusTest extends HttpTestSupport {

    @Test
    public void attendanceApprovalsAndNoticesOpenFromTheHomeWorkbench() throws Exception {
        // A minimal permission: one workbench, one application group and three menus. Their order
        // here is the grid order that screens[] expects below.
        String config = "{\"permission\":{\"workbench\":{\"menuCode\":\"070001000000000000\",\"menuName\":\"Workbench\","
                + "\"allApplicationMenus\":[{\"menuCode\":\"060003006000000000\",\"menuName\":\"Office\","
                + "\"applicationMenus\":[{\"menuCode\":\"060003006002000000\",\"menuName\":\"Attendance\"},"
                + "{\"menuCode\":\"060003006003000000\",\"menuName\":\"Approvals\"},"
                + "{\"menuCode\":\"060003006004000000\",\"menuName\":\"Notices\"}]}]}}}";
        logIn(config);
        // The three menus are saved as the added app list before home is built, so the grid shows
        // them at positions 0, 1 and 2.
        AppListStore.saveAppList(UserInfoManager.getPermission().getWorkbench()
                .getAllApplicationMenus().get(0).getApplicationMenus());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView grid = workbenchGrid(home);

        // The expected screens, index for index with the menus in the config: Attendance,
        // Approvals, Notices.
        Class<?>[] screens = {AttendanceHomeActivity.class, AuditMainActivity.class, NoticeListActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // Taps less than 800 ms apart count once (ClickThrottle, wall clock).
            Thread.sleep(i == 0 ? 0 : 850);
            // Grid position i is menu i. workbenchGrid comes from the shared test support.
            grid.findViewHolderForAdapterPosition(i).itemView.performClick();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // A missing intent is reported as the expected name against null rather than as a
            // NullPointerException.
            assertEquals(screens[i].getName(), next == null ? null : next.getComponent().getClassName());
        }
    }
}
