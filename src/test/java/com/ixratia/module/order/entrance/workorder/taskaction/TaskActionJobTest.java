/*
 * Drives the task detail screen through its cancel and start actions against a stubbed backend.
 * Each test first registers answers for the detail, reason, cancel or start paths, then opens the
 * detail through its route and clicks the offered action. It then checks the queries the backend
 * recorded and what opens next. openDetail logs in, answers the detail with one action of the
 * given type and word, routes to /order/taskdetail and builds TaskDetailActivity from the intent
 * the router started. openCancellableDetail adds the reason and cancel answers before calling it,
 * and reasonDialog finds the shown dialog's view.
 */
package com.ixratia.module.order.entrance.workorder.taskaction;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.ixratia.module.order.entrance.workorder.taskdetail.activity.TaskDetailActivity;
import com.ixratia.module.order.entrance.workorder.validatevehicle.activity.ValidateVehicleDataActivity;
import com.renbeto.component.R;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.router.ShadowRouteClassUtils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Task actions from the task detail: cancelling asks for a reason (CancelTaskPresenter) and
 * starting an inspection tells the server before the inspection opens (StartTaskPresenter).
 * Accepting from the task card is in WorkOrderHomeTabTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class TaskActionJobTest extends HttpTestSupport {

    /**
     * Paths the backend answers and records; the detail path is counted again after a cancel to
     * show that the task is reloaded.
     */
    private static final String DETAIL = "resource/carbosapi/task/common/getTaskDetail/v1";
    private static final String REASONS = "resource/carbosapi/task/common/queryReasonList/v1";
    private static final String CANCEL = "action/carbosapi/task/common/cancelTask/v1";
    private static final String START = "action/carbosapi/task/common/startTask/v1";

    @Test
    public void cancellingSendsTheChosenReasonAndReloadsTheTask() throws Exception {
        FragmentActivity detail = openCancellableDetail();
        // Detail loads so far, taken before the click, so the last wait can require exactly one
        // load more than this after the cancel.
        int loads = backend.requests(DETAIL).size();
        findText(detail.getWindow().getDecorView(), "Cancel order").performClick();

        // The reason list is fetched only on the click; its query carries task type 2 from
        // openDetail and reason type 1.
        awaitRequest(REASONS);
        JSONObject asked = lastQuery(REASONS);
        assertEquals(2, asked.getIntValue("taskType"));
        assertEquals(1, asked.getIntValue("reasonType"));
        // The dialog appears only after the reason list comes back, so the test polls until some
        // dialog fragment has created its dialog.
        await(() -> reasonDialog(detail) != null);
        View dialog = reasonDialog(detail);
        assertEquals("Cancel work order", ((android.widget.TextView) dialog.findViewById(R.id.title_view)).getText().toString());
        ((View) findText(dialog, "Duplicate order").getParent()).performClick();
        // Confirm after reason 8's row was picked through its text's parent view; the cancel query
        // then carries that id, with the reason's own text as remark.
        dialog.findViewById(R.id.confirm).performClick();

        awaitRequest(CANCEL);
        JSONObject sent = lastQuery(CANCEL);
        assertEquals("T1", sent.getString("taskId"));
        assertEquals(8, sent.getLongValue("reasonId"));
        assertEquals("Duplicate order", sent.getString("remark"));
        // The cancel answer must make the detail fetch itself once more, so the count rises from
        // loads to loads + 1.
        await(() -> backend.requests(DETAIL).size() == loads + 1);
    }

    @Test
    public void aReasonPickedAgainAfterAnEmptyOtherIsSentWithItsOwnId() throws Exception {
        FragmentActivity detail = openCancellableDetail();
        findText(detail.getWindow().getDecorView(), "Cancel order").performClick();
        await(() -> reasonDialog(detail) != null);
        View dialog = reasonDialog(detail);

        // The user picks a reason, switches to "Other", confirms with no text (a toast asks for
        // one), then picks the same reason again and confirms.
        ((View) findText(dialog, "Duplicate order").getParent()).performClick();
        userPauses();
        // Other is checked and confirmed with no text, which leaves reason 8 unselected; only the
        // second pick of reason 8 may decide what the cancel sends.
        dialog.findViewById(R.id.rl_other_check).performClick();
        dialog.findViewById(R.id.confirm).performClick();
        ((View) findText(dialog, "Duplicate order").getParent()).performClick();
        dialog.findViewById(R.id.confirm).performClick();

        awaitRequest(CANCEL);
        // Both reads go through lastQuery, so they see the request sent after the second confirm;
        // the id must be 8 again, not one left over from the Other choice.
        assertEquals(8, lastQuery(CANCEL).getLongValue("reasonId"));
        assertEquals("Duplicate order", lastQuery(CANCEL).getString("remark"));
    }

    /** The detail of a type-2 task offering "Cancel order"; the server offers reasons 7 and 8. */
    private FragmentActivity openCancellableDetail() throws Exception {
        // Reasons 7 and 8 are offered; the cancel answer carries null data.
        backend.answer(REASONS, ok("{\"reasonList\":[{\"reasonId\":7,\"value\":\"Car not found\"},"
                + "{\"reasonId\":8,\"value\":\"Duplicate order\"}]}"));
        backend.answer(CANCEL, ok("null"));
        // Type 2 task whose single action has optType 15 and the word the test clicks.
        return openDetail(2, 15, "Cancel order");
    }

    @Test
    public void startingAnInspectionTellsTheServerThenOpensTheInspection() throws Exception {
        // Answered before the detail opens, so the request sent by the click finds its reply.
        backend.answer(START, ok("null"));
        Activity detail = openDetail(3, 2, "Start");
        findText(detail.getWindow().getDecorView(), "Start").performClick();

        awaitRequest(START);
        assertEquals("T1", lastQuery(START).getString("taskId"));
        // The inspection screen starts only after the start request returns, so the test waits for
        // a started activity before reading its class.
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(ValidateVehicleDataActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /** The task detail from its route, with the one action the server offers. */
    private FragmentActivity openDetail(int taskType, int optType, String action) throws Exception {
        logIn();
        // Task T1 with status 20, vehicle 9 and one usable action; taskType goes into both this
        // answer and the route extras, so the two agree.
        backend.answer(DETAIL, ok("{\"taskVo\":{\"taskId\":\"T1\",\"taskNo\":\"WO-0101\",\"taskType\":" + taskType + ","
                + "\"taskStatus\":20,\"taskStatusName\":\"Accepted\"},\"vehicleVo\":{\"vehicleId\":9,\"vehicleNo\":\"E55555\"},"
                + "\"taskOptList\":[{\"canOptFlag\":true,\"optName\":\"" + action + "\",\"optType\":" + optType + "}]}"));
        // Under Robolectric the navigation only records the started intent; the next line takes
        // it, and the screen is built from it, so the route's extras reach the activity.
        ARouter.getInstance().build("/order/taskdetail").withString("taskId", "T1").withInt("taskType", taskType).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FragmentActivity detail = Robolectric.buildActivity(TaskDetailActivity.class, intent).setup().get();
        // The detail loads asynchronously, so the action's word showing is the sign that the
        // answer has been bound.
        awaitText(detail, action);
        return detail;
    }

    /**
     * Returns null until some dialog fragment has created its dialog; callers poll on that.
     */
    private static View reasonDialog(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                return ((DialogFragment) fragment).getDialog().getWindow().getDecorView();
            }
        }
        return null;
    }
}
