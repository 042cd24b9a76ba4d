/*
 * Starts the employee-dispatch screen with a task id and an operation type in its intent, answers
 * its employee list, and drives a pick. The list request must carry the task id. Confirm stays
 * disabled until a row is picked, and then names the chosen employee. Confirming sends the
 * employee id, the type and the task id together. An accepted dispatch ends the screen with
 * RESULT_OK; a refused one, code 2, leaves it open.
 */
package com.ixratia.module.order.entrance.workorder.empdispatch;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;


import com.renbeto.component.R;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Dispatching a task to an employee (list codes 16/18 of the work-order list): the employees are
 * listed, one is picked, confirm sends the dispatch and closes the page with RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseEmpDispatchJobTest extends HttpTestSupport {

    private static final String EMP_LIST = "resource/carbosapi/task/distributeEmpList/v1";
    private static final String DISPATCH = "action/carbosapi/task/common/distributeTask/v1";
    private static final String EMPS = "{\"empList\":["
            + "{\"empId\":\"5\",\"empName\":\"Li Lei\",\"empDeptName\":\"North\",\"unfinishTaskNum\":0},"
            + "{\"empId\":\"6\",\"empName\":\"Han Mei\",\"empDeptName\":\"South\",\"unfinishTaskNum\":2}]}";

    /**
     * The extras go on the launching intent, and setup runs the screen's whole start-up with them.
     */
    private Activity open(String taskId, int operType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseEmpDispatchActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("operType", operType);
        return Robolectric.buildActivity(ChooseEmpDispatchActivity.class, intent).setup().get();
    }

    @Test
    public void pickedEmployeeGetsTheTaskAndThePageCloses() throws Exception {
        backend.answer(EMP_LIST, BackendStandIn.envelope(1, "", EMPS));
        backend.answer(DISPATCH, BackendStandIn.envelope(1, "", "{}"));
        Activity activity = open("T9", 2);
        awaitText(activity, "Han Mei");
        // The first employee-list query must quote the task id the screen was opened with.
        assertTrue(backend.requests(EMP_LIST).get(0).getField("q").contains("\"T9\""));

        Button confirm = activity.findViewById(R.id.confirm);
        assertFalse(confirm.isEnabled());
        rowShowing(activity, "Han Mei").performClick();
        HttpTestSupport.await(confirm::isEnabled);
        // Once a row is picked, the confirm button's text ends with that employee's name.
        assertTrue(String.valueOf(confirm.getText()).endsWith("Han Mei"));

        confirm.performClick();
        HttpTestSupport.await(activity::isFinishing);
        String q = backend.requests(DISPATCH).get(0).getField("q");
        // Employee id "6" is the second row, the one clicked above.
        assertTrue(q, q.contains("\"selectedEmpId\":\"6\""));
        assertTrue(q, q.contains("\"operType\":2"));
        assertTrue(q, q.contains("\"taskId\":\"T9\""));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void refusedDispatchKeepsThePageOpen() throws Exception {
        backend.answer(EMP_LIST, BackendStandIn.envelope(1, "", EMPS));
        backend.answer(DISPATCH, BackendStandIn.envelope(2, "busy", "null"));
        Activity activity = open("T1", 1);
        awaitText(activity, "Li Lei");
        rowShowing(activity, "Li Lei").performClick();
        Button confirm = activity.findViewById(R.id.confirm);
        HttpTestSupport.await(confirm::isEnabled);
        confirm.performClick();
        HttpTestSupport.await(() -> !backend.requests(DISPATCH).isEmpty());
        // A refusal has no event to wait for. The main looper is idled 50 times with 10 ms sleeps,
        // about half a second, so a close posted after the answer would run before the check.
        for (int i = 0; i < 50; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertFalse(activity.isFinishing());
    }
}
