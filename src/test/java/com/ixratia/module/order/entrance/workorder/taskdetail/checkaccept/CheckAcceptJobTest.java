/*
 * Routes to a check-and-accept task of type 9 with cleanType 2 and one usable action, Check now,
 * at optType 11. Before the click, the detail keeps the wash's check records link hidden. Clicking
 * sends the check request with the task id and, after it returns, starts
 * CheckAcceptHandleActivity. The test builds that form and checks its pass choice, example link
 * and submit button, and that the vehicle controls stay hidden.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.checkaccept;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixratia.module.order.entrance.workorder.taskdetail.activity.TaskDetailActivity;
import com.ixratia.module.order.entrance.workorder.taskdetail.wash.activity.CheckAcceptHandleActivity;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * A check-and-accept task: "check now" tells the server and opens the check form of the wash
 * (here an external wash, with its pass / no-pass choice).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class CheckAcceptJobTest extends HttpTestSupport {

    private static final String DETAIL = "resource/carbosapi/task/common/getTaskDetail/v1";
    private static final String GO_CHECK = "action/carbosapi/task/clean/check/v1";

    @Test
    public void checkNowOpensTheCheckFormOfTheWash() throws Exception {
        PrivacyStorage.setPrivacyAgreed(true);
        UserInfoManager.setLogin(true);
        // A task of type 9 with vehicle 4 and cleanType 2; its single action is Check now with
        // optType 11.
        backend.answer(DETAIL, ok("{\"taskVo\":{\"taskId\":\"A9\",\"taskNo\":\"WO-0909\",\"taskType\":9,"
                + "\"taskStatus\":40,\"taskStatusName\":\"Dealing\"},"
                + "\"vehicleVo\":{\"vehicleId\":\"4\",\"vehicleNo\":\"A44444\"},\"cleanVo\":{\"cleanType\":2},"
                + "\"taskOptList\":[{\"canOptFlag\":true,\"optName\":\"Check now\",\"optType\":11}]}"));
        // Null data is enough for the check to go on to the form.
        backend.answer(GO_CHECK, ok("null"));

        ARouter.getInstance().build("/order/taskdetail").withString("taskId", "A9").withInt("taskType", 9).navigation();
        Intent detailIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(TaskDetailActivity.class, detailIntent).setup().get();
        // The action's word showing means the detail is bound, so the link check below sees the
        // loaded state.
        awaitText(detail, "Check now");
        // No check of the wash yet: its check part (the records link) is hidden.
        assertFalse(findText(detail.getWindow().getDecorView(), detail.getString(R.string.wo_work_order_wash_upload_check_list_record)).isShown());
        // Clicking Check now sends the check request before anything opens.
        findText(detail.getWindow().getDecorView(), "Check now").performClick();

        awaitRequest(GO_CHECK);
        // The check request names the task checkTaskId, not taskId.
        assertEquals("A9", lastQuery(GO_CHECK).getString("checkTaskId"));
        // The form starts only after the check request returns, so the test waits for a started
        // activity.
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(CheckAcceptHandleActivity.class.getName(), open.getComponent().getClassName());
        Activity form = Robolectric.buildActivity(CheckAcceptHandleActivity.class, open).setup().get();
        // The pass choice and the example link showing mean the form was filled for this wash's
        // type.
        awaitText(form, form.getString(R.string.wo_work_order_wash_upload_check_result_pass));
        awaitText(form, form.getString(R.string.wo_work_order_wash_upload_see_example));
        assertNotNull(form.findViewById(R.id.tv_submit));
        // The car has no smart device: no car controls.
        assertFalse(form.findViewById(R.id.vehicle_operation).isShown());
    }
}
