/*
 * Opens TaskDetailActivity directly with an explicit intent carrying taskId and taskType, without
 * the router. It then checks what the loaded detail shows for three task types. A gas task shows
 * its number and creation time, a car-check task shows its inspection card, and an operation that
 * cannot be used still shows its word. Each test answers the detail path before open, since the
 * screen may send its request during setup.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail;

import android.app.Activity;
import android.content.Intent;

import com.ixratia.module.order.entrance.workorder.taskdetail.activity.TaskDetailActivity;
import com.renbeto.component.R;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stub.backend.BackendStandIn;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Task detail (route /order/taskdetail with taskId and taskType): the detail of the task is loaded
 * and its number and creation time appear in the lower info block.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailJobTest extends HttpTestSupport {

    private static final String DETAIL = "resource/carbosapi/task/common/getTaskDetail/v1";

    @Test
    public void gasTaskDetailShowsItsNumberAndCreationTime() throws Exception {
        // The reply wrapper is built here with envelope and code 1, where the other tests use ok.
        backend.answer(DETAIL, BackendStandIn.envelope(1, "", "{\"taskVo\":{\"taskId\":\"K1\",\"taskNo\":\"WO-0001\","
                + "\"taskType\":2,\"taskTypeName\":\"Gas\",\"taskStatus\":40,\"taskStatusName\":\"Dealing\","
                + "\"createTime\":\"2024-05-06 07:08\"},\"taskOptList\":[]}"));
        Activity activity = open("K1", 2);
        // Polls until the task number is on screen, which means the answer has been bound.
        HttpTestSupport.await(() -> findText(activity.getWindow().getDecorView(), "WO-0001") != null);
        // The q field of the first detail request must contain the quoted id, so the intent's
        // taskId is what was asked for.
        assertTrue(backend.requests(DETAIL).get(0).getField("q").contains("\"K1\""));
        assertNotNull(findText(activity.getWindow().getDecorView(), "2024-05-06 07:08"));
    }

    @Test
    public void carCheckTaskDetailShowsItsInspectionCard() throws Exception {
        backend.answer(DETAIL, ok("{\"taskVo\":{\"taskId\":\"K7\",\"taskNo\":\"WO-0007\",\"taskType\":7,"
                + "\"taskStatus\":50,\"taskStatusName\":\"Done\"},"
                + "\"validateCarVo\":{\"validateCarId\":\"V7\",\"handleResult\":\"Scratch repaired\"},\"taskOptList\":[]}"));
        Activity activity = open("K7", 7);
        awaitText(activity, "Scratch repaired");
        // The report title is matched through its string resource, so the check holds in any
        // language the resources supply.
        assertOnScreen(activity, activity.getString(R.string.wo_user_report_title));
        assertOnScreen(activity, "Scratch repaired");
    }

    /** Two operations, the first of which cannot be used: its word still shows on its button. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void operationThatCannotBeUsedStillShowsItsWord() throws Exception {
        // This test draws in native graphics mode for assertReadable; the first operation has
        // canOptFlag false, the second true.
        backend.answer(DETAIL, ok("{\"taskVo\":{\"taskId\":\"K3\",\"taskNo\":\"WO-0003\",\"taskType\":2,"
                + "\"taskStatus\":30,\"taskStatusName\":\"Waiting\"},\"taskOptList\":["
                + "{\"optName\":\"Accept\",\"optType\":1,\"canOptFlag\":false},"
                + "{\"optName\":\"Transfer\",\"optType\":2,\"canOptFlag\":true}]}"));
        Activity activity = open("K3", 2);
        awaitText(activity, "Accept");
        assertReadable(activity, findText(activity.getWindow().getDecorView(), "Accept"));
    }

    /** The detail screen of the task, opened with the task id and type its starters pass. */
    private static Activity open(String taskId, int taskType) {
        // An explicit intent bypasses the router, so this class needs no router shadow in its
        // config.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("taskType", taskType);
        // setup runs the activity through creation to resumed before the test reads it.
        return Robolectric.buildActivity(TaskDetailActivity.class, intent).setup().get();
    }
}
