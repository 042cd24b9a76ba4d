/*
 * Walks the choosing of another car for a wash task. The detail is answered with a task whose
 * cleanVo allows choosing, and its handler button starts ChooseCarListActivity. That screen
 * searches cars by the task vehicle's model and park store, and a picked row plus confirm ends it
 * with RESULT_OK. The result intent is then handed back to the detail by hand with receiveResult,
 * and the detail's plate text must show the new car.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixratia.module.order.entrance.workorder.taskdetail.activity.TaskDetailActivity;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.activity.ChooseCarListActivity;
import com.renbeto.component.R;
import com.renbeto.component.bizbase.user.UserInfoManager;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.privacy.PrivacyStorage;
import app.router.ShadowRouteClassUtils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Choosing another car for a wash task: the task detail's choose button, the cars of the model at
 * the store, the chosen plate back on the detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class ChooseTaskCarJobTest extends HttpTestSupport {

    private static final String DETAIL = "resource/carbosapi/task/common/getTaskDetail/v1";
    private static final String SEARCH_CAR = "resource/carbosapi/task/common/searchCar/v1";

    @Test
    public void theChosenCarReplacesTheTasksCarOnTheDetail() throws Exception {
        // Privacy agreement and login are set directly before routing, in place of logIn.
        PrivacyStorage.setPrivacyAgreed(true);
        UserInfoManager.setLogin(true);
        // vehicleVo gives the current plate A11111, model m3 and park store d8; the picker's
        // search must carry m3 and d8 as modelId and deptId.
        backend.answer(DETAIL, ok("{\"taskVo\":{\"taskId\":\"W5\",\"taskNo\":\"WO-0105\",\"taskType\":1,"
                + "\"taskStatus\":40,\"taskStatusName\":\"Dealing\"},"
                + "\"vehicleVo\":{\"vehicleId\":\"1\",\"vehicleNo\":\"A11111\",\"modelId\":\"m3\",\"parkDeptId\":\"d8\",\"parkDeptName\":\"North store\"},"
                + "\"cleanVo\":{\"chooseCarFlag\":true},\"taskOptList\":[]}"));
        // Two cars of the same model at the same store; the test picks the second, so the picked
        // row is not simply the first one.
        backend.answer(SEARCH_CAR, ok("{\"carList\":["
                + "{\"vehicleId\":\"2\",\"vehicleNo\":\"A22222\",\"modelName\":\"Sedan\",\"deptName\":\"North store\",\"deviceFlag\":true},"
                + "{\"vehicleId\":\"3\",\"vehicleNo\":\"A33333\",\"modelName\":\"Sedan\",\"deptName\":\"North store\",\"deviceFlag\":true}]}"));

        ARouter.getInstance().build("/order/taskdetail").withString("taskId", "W5").withInt("taskType", 1).navigation();
        Intent detailIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<TaskDetailActivity> detail = Robolectric.buildActivity(TaskDetailActivity.class, detailIntent).setup();
        // The current plate showing proves the detail is bound before the handler button is
        // clicked.
        awaitText(detail.get(), "A11111");
        detail.get().findViewById(R.id.handler_btn).performClick();

        // The picker's start is read right after the click, with no request awaited first.
        Intent open = shadowOf(detail.get()).getNextStartedActivity();
        assertEquals(ChooseCarListActivity.class.getName(), open.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(ChooseCarListActivity.class, open).setup().get();
        awaitText(picker, "A33333");
        // The vehicle's parkDeptId reaches the search under the key deptId.
        assertEquals("m3", lastQuery(SEARCH_CAR).getString("modelId"));
        assertEquals("d8", lastQuery(SEARCH_CAR).getString("deptId"));
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        // findContainingItemView yields the whole row holding A33333, so the click lands on the
        // list item rather than on its text.
        list.findContainingItemView(findText(list, "A33333")).performClick();
        picker.findViewById(R.id.confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        // Hands the picker's result to the detail, paired with the intent that opened the picker,
        // as the result of that start.
        shadowOf(detail.get()).receiveResult(open, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("A33333", ((TextView) detail.get().findViewById(R.id.car_plate_text)).getText().toString());
    }
}
