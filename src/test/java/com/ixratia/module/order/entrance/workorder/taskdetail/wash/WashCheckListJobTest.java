/*
 * Follows a wash task that is being checked, from its task detail to WashCheckListActivity. The
 * detail answer carries a check-accept part with the record flag set and no actions. The detail is
 * expected to show the check-time label and a link to the check records. Clicking that link starts
 * the list screen, which queries the checks by the wash task's id and shows each entry.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.wash;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixratia.module.order.entrance.workorder.taskdetail.activity.TaskDetailActivity;
import com.ixratia.module.order.entrance.workorder.taskdetail.wash.activity.WashCheckListActivity;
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
 * The check records of a wash task: from the wash task's detail to the list the server answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class WashCheckListJobTest extends HttpTestSupport {

    private static final String DETAIL = "resource/carbosapi/task/common/getTaskDetail/v1";
    private static final String CHECK_LIST = "resource/carbosapi/task/clean/getCheckList/v1";

    @Test
    public void theWashTasksCheckRecordsListTheServersChecks() throws Exception {
        PrivacyStorage.setPrivacyAgreed(true);
        UserInfoManager.setLogin(true);
        // taskOptList is empty, so the only way into the records in this test is the check-record
        // link, not an action button.
        backend.answer(DETAIL, ok("{\"taskVo\":{\"taskId\":\"W1\",\"taskNo\":\"WO-0101\",\"taskType\":1,"
                + "\"taskStatus\":50,\"taskStatusName\":\"Checking\"},"
                + "\"checkAcceptVo\":{\"checkTaskId\":\"C1\",\"checkRecordFlag\":true,\"checkTime\":\"2024-05-06 09:00\"},"
                + "\"taskOptList\":[]}"));
        // There are two checks with different results, and one has an empty remark. The awaits
        // below use the first entry's remark and the second entry's handler, so both rows must be
        // rendered.
        backend.answer(CHECK_LIST, ok("{\"checkList\":["
                + "{\"checkTime\":\"2024-05-06 09:00\",\"handlerName\":\"Bob Li\",\"checkResult\":0,\"remark\":\"Seats dirty\"},"
                + "{\"checkTime\":\"2024-05-06 11:30\",\"handlerName\":\"Ann Wu\",\"checkResult\":1,\"remark\":\"\"}]}"));

        ARouter.getInstance().build("/order/taskdetail").withString("taskId", "W1").withInt("taskType", 1).navigation();
        Intent detailIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(TaskDetailActivity.class, detailIntent).setup().get();
        // The task number is awaited first, as the sign that the detail answer has been applied
        // before labels are looked for.
        awaitText(detail, "WO-0101");
        assertOnScreen(detail, detail.getString(R.string.wo_work_order_wash_list_check_time));
        // The link is found by its resource string, so the test follows any change to that text.
        findText(detail.getWindow().getDecorView(), detail.getString(R.string.wo_work_order_wash_upload_check_list_record)).performClick();

        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(WashCheckListActivity.class.getName(), open.getComponent().getClassName());
        Activity records = Robolectric.buildActivity(WashCheckListActivity.class, open).setup().get();
        awaitText(records, "Seats dirty");
        awaitText(records, "Ann Wu");
        // The list is queried by the wash task's id W1 under the key cleanTaskId, not by the check
        // task's id C1.
        assertEquals("W1", lastQuery(CHECK_LIST).getString("cleanTaskId"));
    }
}
