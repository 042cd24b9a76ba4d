/*
 * Builds the work-order fragment on its own inside a bare FragmentActivity, with permissions set
 * in code instead of through a login. It then checks the status tabs, the tab selected first, and
 * the first requests. setUp stores a permission whose task menus are codes 40 then 10, with no
 * buttons, and clears the permission cache afterwards. The backend answers the task list and the
 * unread query before the fragment is added.
 */
package com.ixratia.module.order.entrance.workorder;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.renbeto.component.R;
import com.renbeto.component.bizbase.user.UserInfoManager;
import com.renbeto.component.bizbase.user.config.UserPermissionModel;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The work-order home tab: one status tab per task menu the user may see, the "waiting" tab
 * selected first and its work orders requested, and the unread-message icon queried.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderTabJobTest extends HttpTestSupport {

    private static final String TASK_LIST = "resource/carbosapi/task/common/getTaskList/v1";
    private static final String UNREAD = "resource/bos/message/hasUnread";

    @Before
    public void setUp() throws Exception {
        UserPermissionModel permission = new UserPermissionModel();
        UserPermissionModel.TaskBean task = new UserPermissionModel.TaskBean();
        task.setTaskMenus(Arrays.asList(menu("40"), menu("10")));
        task.setTaskBtns(new ArrayList<>());
        permission.setTask(task);
        UserInfoManager.setPermission(permission);
        // Cleared after the new permission is set, so the fragment reads this permission rather
        // than a cached one.
        UserInfoManager.clearPermissionCache();
    }

    @Test
    public void statusTabsFollowTheMenusAndTheWaitingTabLoadsFirst() throws Exception {
        backend.answer(TASK_LIST, BackendStandIn.envelope(1, "",
                "{\"taskNumMap\":{\"10\":2,\"40\":1},\"taskCardList\":[]}"));
        backend.answer(UNREAD, BackendStandIn.envelope(1, "", "false"));
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        FragmentActivity activity = controller.get();
        // The theme is set before setup because the views being inflated need an AppCompat theme.
        activity.setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        controller.setup();
        WorkOrderFragment fragment = new WorkOrderFragment();
        // commitNow adds the fragment at once, so its view exists on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        TabLayout tabs = fragment.getView().findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        // Position 1 is the second menu, code 10, the waiting tab. It is selected even though menu
        // 40 is listed first.
        assertEquals(1, tabs.getSelectedTabPosition());
        HttpTestSupport.await(() -> !backend.requests(UNREAD).isEmpty() && !backend.requests(TASK_LIST).isEmpty());
        List<String> statuses = new ArrayList<>();
        // Each request's q field is its JSON query; at least one must ask for status 10.
        for (stub.backend.BackendRequest r : backend.requests(TASK_LIST)) {
            statuses.add(r.getField("q"));
        }
        assertTrue(statuses.toString(), statuses.stream().anyMatch(q -> q.contains("\"taskStatus\":[10]")));
    }

    private static UserPermissionModel.TaskBean.TaskMenusBean menu(String code) {
        UserPermissionModel.TaskBean.TaskMenusBean menu = new UserPermissionModel.TaskBean.TaskMenusBean();
        menu.setMenuCode(code);
        return menu;
    }
}
