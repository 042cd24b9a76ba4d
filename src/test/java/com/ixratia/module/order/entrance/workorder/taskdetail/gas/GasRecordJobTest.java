/*
 * Checks that a finished gas task's detail offers a "View record" action, and that clicking it
 * opens GasHandleDetailActivity. That screen fetches the oil info for the task and shows its start
 * mileage, fee and finish mileage. Both answers are registered before navigation, and the record
 * screen is built from the Intent the detail started.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.gas;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixratia.module.order.entrance.workorder.taskdetail.activity.TaskDetailActivity;
import com.ixratia.module.order.entrance.workorder.taskdetail.gas.activity.GasHandleDetailActivity;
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
 * The record of a finished gas task: the detail's "view record" action opens the three steps the
 * server answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class GasRecordJobTest extends HttpTestSupport {

    private static final String DETAIL = "resource/carbosapi/task/common/getTaskDetail/v1";
    private static final String GAS_INFO = "resource/carbosapi/task/oilTask/getOilInfo/v1";

    @Test
    public void viewingTheRecordShowsTheStartFuellingAndEndOfTheGasTask() throws Exception {
        // Privacy consent and the logged-in flag are set directly rather than through their
        // screens.
        PrivacyStorage.setPrivacyAgreed(true);
        UserInfoManager.setLogin(true);
        backend.answer(DETAIL, ok("{\"taskVo\":{\"taskId\":\"G1\",\"taskNo\":\"WO-0201\",\"taskType\":2,"
                + "\"taskStatus\":60,\"taskStatusName\":\"Done\"},"
                + "\"taskOptList\":[{\"canOptFlag\":true,\"optName\":\"View record\",\"optType\":14}]}"));
        // The values are strings, as the server sends them, so they are awaited as the exact text
        // shown, e.g. "280.00" rather than 280.
        backend.answer(GAS_INFO, ok("{\"startOilNum\":\"20%\",\"startMileage\":\"12000\",\"oilLiter\":\"35.5\","
                + "\"payOilFee\":\"280.00\",\"payType\":\"Card\",\"finishOilNum\":\"95%\",\"finishMileage\":\"12006\"}"));

        ARouter.getInstance().build("/order/taskdetail").withString("taskId", "G1").withInt("taskType", 2).navigation();
        Intent detailIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(TaskDetailActivity.class, detailIntent).setup().get();
        awaitText(detail, "View record");
        findText(detail.getWindow().getDecorView(), "View record").performClick();

        // The record screen is built from the Intent the click started, so it carries the task id
        // that the oil info query is checked for.
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(GasHandleDetailActivity.class.getName(), open.getComponent().getClassName());
        Activity record = Robolectric.buildActivity(GasHandleDetailActivity.class, open).setup().get();
        // The start mileage, fee and finish mileage come from three different parts of the record,
        // so all three steps must be rendered.
        awaitText(record, "12000");
        awaitText(record, "280.00");
        awaitText(record, "12006");
        assertEquals("G1", lastQuery(GAS_INFO).getString("taskId"));
    }
}
