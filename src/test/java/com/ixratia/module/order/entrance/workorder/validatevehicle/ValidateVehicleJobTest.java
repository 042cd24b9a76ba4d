package com.ixratia.module.order.entrance.workorder.validatevehicle;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixratia.module.order.entrance.workorder.taskdetail.activity.TaskDetailActivity;
import com.ixratia.module.order.entrance.workorder.validatevehicle.activity.ValidateVehicleDataActivity;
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
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Vehicle inspection of an inspection task: from the task detail's action to the inspection
 * screen filled from the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class ValidateVehicleJobTest extends HttpTestSupport {

    private static final String DETAIL = "resource/carbosapi/task/common/getTaskDetail/v1";
    private static final String VALIDATE_DATA = "resource/bos/task/common/queryValidVehicleLatestInfo";

    @Test
    public void theTasksInspectActionOpensTheInspectionWithTheServersVehicle() throws Exception {
        PrivacyStorage.setPrivacyAgreed(true);
        UserInfoManager.setLogin(true);
        backend.answer(DETAIL, ok("{\"taskVo\":{\"taskId\":\"K3\",\"taskNo\":\"WO-0003\",\"taskType\":3,"
                + "\"taskStatus\":40,\"taskStatusName\":\"Dealing\"},\"vehicleVo\":{\"vehicleId\":55,\"vehicleNo\":\"B67890\"},"
                + "\"taskOptList\":[{\"canOptFlag\":true,\"optName\":\"Inspect\",\"optType\":3}]}"));
        backend.answer(VALIDATE_DATA, ok("{\"taskType\":3,\"validationId\":\"V9\","
                + "\"vehicleVo\":{\"vehicleNo\":\"B67890\",\"modelName\":\"Sedan\",\"color\":\"White\",\"deviceFlag\":true},"
                + "\"interiorList\":[{\"name\":\"Seats\",\"code\":\"i1\",\"type\":1,\"val\":-1}],"
                + "\"thingsList\":[{\"name\":\"Spare key\",\"code\":\"t1\",\"type\":1,\"val\":-1}],"
                + "\"validateIssueList\":[{\"position\":\"1\",\"positionName\":\"Front bumper\",\"issueList\":[]}]}"));

        ARouter.getInstance().build("/order/taskdetail").withString("taskId", "K3").withInt("taskType", 3).navigation();
        Intent detailIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(TaskDetailActivity.class, detailIntent).setup().get();
        awaitText(detail, "Inspect");
        findText(detail.getWindow().getDecorView(), "Inspect").performClick();

        Intent open = shadowOf(detail).getNextStartedActivity();
        assertNotNull(open);
        assertEquals(ValidateVehicleDataActivity.class.getName(), open.getComponent().getClassName());
        ValidateVehicleDataActivity inspection = Robolectric.buildActivity(ValidateVehicleDataActivity.class, open).setup().get();
        awaitText(inspection, "B67890");
        awaitText(inspection, "Sedan|White");
        awaitText(inspection, "Seats");
        awaitText(inspection, "Front bumper");
        assertEquals("K3", lastQuery(VALIDATE_DATA).getString("taskId"));
    }
}
