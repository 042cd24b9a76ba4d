/*
 * Routes to the task detail of task K2, clicks its operation record entrance and builds
 * TaskOperationRecordActivity from the intent that click started. The history screen must then
 * fetch the records with the task's id and show the server's entries. The second entry has a
 * handler name, which the screen shows after its operation text, joined by a hyphen.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixratia.module.order.entrance.workorder.taskdetail.activity.TaskDetailActivity;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.activity.TaskOperationRecordActivity;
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
 * A task's operation history, opened from the task detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class TaskOperationRecordJobTest extends HttpTestSupport {

    private static final String DETAIL = "resource/carbosapi/task/common/getTaskDetail/v1";
    private static final String RECORDS = "resource/carbosapi/task/common/getTaskOperRecord/v1";

    @Test
    public void theHistoryListsTheServersOperationsOfTheTask() throws Exception {
        PrivacyStorage.setPrivacyAgreed(true);
        UserInfoManager.setLogin(true);
        // A task with no operations, so the detail offers only its fixed entrances.
        backend.answer(DETAIL, ok("{\"taskVo\":{\"taskId\":\"K2\",\"taskNo\":\"WO-0002\",\"taskType\":2,"
                + "\"taskStatus\":40,\"taskStatusName\":\"Dealing\"},\"taskOptList\":[]}"));
        // Two history entries; only the second has handleEmpName, which the later wait expects
        // joined to its operateDetail.
        backend.answer(RECORDS, ok("{\"historyList\":["
                + "{\"operatorName\":\"Bob Li\",\"operateDate\":\"2024-05-06\",\"operateTime\":\"09:00\",\"operateDetail\":\"Created\"},"
                + "{\"operatorName\":\"Ann Wu\",\"operateDate\":\"2024-05-06\",\"operateTime\":\"09:30\",\"operateDetail\":\"Dispatched\",\"handleEmpName\":\"Carl\"}]}"));

        ARouter.getInstance().build("/order/taskdetail").withString("taskId", "K2").withInt("taskType", 2).navigation();
        Intent detailIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(TaskDetailActivity.class, detailIntent).setup().get();
        awaitText(detail, "WO-0002");
        // Starting the history needs only the loaded detail; the click's started intent is read
        // right after.
        detail.findViewById(R.id.entrance_oper_record).performClick();

        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(TaskOperationRecordActivity.class.getName(), open.getComponent().getClassName());
        Activity history = Robolectric.buildActivity(TaskOperationRecordActivity.class, open).setup().get();
        // Waits for the first entry's operator name, so the records answer has been shown.
        awaitText(history, "Bob Li");
        awaitText(history, "Dispatched-Carl");
        // The records query carries the id of the task the detail opened.
        assertEquals("K2", lastQuery(RECORDS).getString("taskId"));
    }
}
