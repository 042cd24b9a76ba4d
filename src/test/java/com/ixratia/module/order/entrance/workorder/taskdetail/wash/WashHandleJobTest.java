/*
 * Checks the wash-type choice of a wash task that is being dealt with. The detail answer has
 * cleanType 0, handlerFlag set and no actions. The detail shows the wash-type row, and clicking it
 * starts WashHandleActivity. That screen shows tabs for washing oneself and for a supplier,
 * fetches the supplier list, and selecting the second tab brings the pager to a page where a
 * listed supplier is on screen.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.wash;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixratia.module.order.entrance.workorder.taskdetail.activity.TaskDetailActivity;
import com.ixratia.module.order.entrance.workorder.taskdetail.wash.activity.WashHandleActivity;
import com.renbeto.component.R;
import com.renbeto.component.bizbase.user.UserInfoManager;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.privacy.PrivacyStorage;
import app.router.ShadowRouteClassUtils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Choosing how a wash task is washed: the detail's wash-type row opens the choice between washing
 * oneself and the suppliers the server lists.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class WashHandleJobTest extends HttpTestSupport {

    private static final String DETAIL = "resource/carbosapi/task/common/getTaskDetail/v1";
    private static final String DISTRIBUTORS = "resource/carbosapi/task/clean/getDistributorList/v1";

    @Test
    public void theWashTypeRowOffersSelfWashAndTheServersSuppliers() throws Exception {
        PrivacyStorage.setPrivacyAgreed(true);
        UserInfoManager.setLogin(true);
        // No actions are answered, so the wash-type row is the only way forward from this detail.
        backend.answer(DETAIL, ok("{\"taskVo\":{\"taskId\":\"W2\",\"taskNo\":\"WO-0102\",\"taskType\":1,"
                + "\"taskStatus\":40,\"taskStatusName\":\"Dealing\"},"
                + "\"vehicleVo\":{\"vehicleId\":\"7\",\"vehicleNo\":\"A77777\",\"parkDeptId\":\"d8\"},"
                + "\"cleanVo\":{\"cleanType\":0,\"handlerFlag\":true},\"taskOptList\":[]}"));
        // There are two suppliers, and only the second name is awaited, so the list must be
        // rendered past its first entry.
        backend.answer(DISTRIBUTORS, ok("{\"distributorList\":[{\"distributorId\":\"s1\",\"distributorName\":\"Shiny Wash\"},"
                + "{\"distributorId\":\"s2\",\"distributorName\":\"Foam Bros\"}]}"));

        ARouter.getInstance().build("/order/taskdetail").withString("taskId", "W2").withInt("taskType", 1).navigation();
        Intent detailIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(TaskDetailActivity.class, detailIntent).setup().get();
        awaitText(detail, "WO-0102");
        // The wash-type label is checked before the click to show that the row is present in the
        // loaded detail.
        assertOnScreen(detail, detail.getString(R.string.wo_work_order_wash_type));
        // The row is clicked through the view with id root, i.e. the first view with that id in
        // the detail's hierarchy.
        detail.findViewById(R.id.root).performClick();

        // The choice screen is built from the started Intent, so it gets the task's extras before
        // loading suppliers.
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(WashHandleActivity.class.getName(), open.getComponent().getClassName());
        Activity choice = Robolectric.buildActivity(WashHandleActivity.class, open).setup().get();
        awaitText(choice, choice.getString(R.string.wo_work_order_myself_wash));
        awaitText(choice, choice.getString(R.string.wo_work_order_distribute_wash));
        // The supplier name can be in the hierarchy before its tab is chosen, so awaitText proves
        // only that the list loaded. Being on screen is checked after the tab switch.
        awaitText(choice, "Foam Bros");

        ((com.google.android.material.tabs.TabLayout) choice.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The pager slides to the suppliers.
        awaitOnScreen(choice, choice.findViewById(R.id.viewPager), "Foam Bros");
    }
}
