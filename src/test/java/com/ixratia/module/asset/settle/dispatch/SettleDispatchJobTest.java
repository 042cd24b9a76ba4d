/*
 * Runs the settle dispatch flow from list to result. Only the second stubbed task has a Dispatch
 * role, so the single "Dispatch" text belongs to it. That button starts the dispatch screen for a
 * result. The screen lists one department with two workers, keeps Dispatch disabled until a worker
 * is clicked, and after the dialog is confirmed sends the task and worker ids, then finishes with
 * RESULT_OK. Handing that result back to the list must show the dispatch-success toast.
 */
package com.ixratia.module.asset.settle.dispatch;

import android.app.Activity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.module.asset.settle.list.SettleListFragment;
import com.ixratia.module.asset.settle.main.SettleMainActivity;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.res2.Id;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settle job "dispatch": a list row's dispatch button opens the dispatch screen with the settle
 * URLs; it lists action/bos/ams/settle/worker/list, its Dispatch button is off until a worker is
 * picked, a confirmed pick goes to
 * action/bos/ams/settle/dispatch, and the list is told the dispatch worked.
 */
@RunWith(RobolectricTestRunner.class)
public class SettleDispatchJobTest extends HttpTestSupport {

    /**
     * List path; only task S2 carries a button role.
     */
    private static final String LIST = "action/bos/ams/settle/task/list";
    private static final String WORKERS = "action/bos/ams/settle/worker/list";
    /**
     * Dispatch path; answered with null data, which is enough for it to count as done.
     */
    private static final String DISPATCH = "action/bos/ams/settle/dispatch";

    @Test
    public void rowButtonDispatchesThePickedEmployee() throws Exception {
        // Because only S2 has the Dispatch role, findText below can only find S2's button.
        backend.answer(LIST, ok("{\"dataList\":[{\"taskId\":\"S1\",\"vin\":\"LVIN51\",\"status\":1},"
                + "{\"taskId\":\"S2\",\"vin\":\"LVIN52\",\"status\":1,"
                + "\"buttonRoles\":[{\"code\":\"070001003005001001\",\"name\":\"Dispatch\"}]}]}"));
        // One department with two employees: Sun is child 0 and Li is child 1.
        backend.answer(WORKERS, ok("{\"deptEmpList\":[{\"empDeptId\":\"D1\",\"empDeptName\":\"Dalian\",\"empList\":["
                + "{\"empId\":\"E7\",\"name\":\"Sun\",\"title\":\"Driver\",\"tel\":\"1\"},"
                + "{\"empId\":\"E8\",\"name\":\"Li\",\"title\":\"Driver\",\"tel\":\"2\"}]}]}"));
        backend.answer(DISPATCH, ok(null));
        SettleMainActivity list = Robolectric.buildActivity(SettleMainActivity.class).setup().get();
        // Both rows are waited for, since the row with the button is the second.
        await(() -> rowsShown(list, SettleListFragment.class) == 2);
        awaitText(list, "Dispatch");
        findText(list.getWindow().getDecorView(), "Dispatch").performClick();
        // It is started for a result, which is delivered back by hand at the end.
        ShadowActivity.IntentForResult opened = shadowOf(list).getNextStartedActivityForResult();

        SettleTaskDispatchActivity dispatch = Robolectric.buildActivity(SettleTaskDispatchActivity.class, opened.intent).setup().get();
        ExpandableListView workers = dispatch.findViewById(Id.list_view);
        // The adapter is set only after the worker list has loaded.
        await(() -> workers.getExpandableListAdapter() != null);
        awaitText(dispatch, "Li");
        TextView button = findText(dispatch.getWindow().getDecorView(), dispatch.getString(com.renbeto.component.R.string.wb_dispatch));
        // No worker is picked yet, so the button starts disabled.
        assertFalse(button.isEnabled());
        // Builds Li's row view (group 0, child 1) to pass as the clicked view.
        View li = workers.getExpandableListAdapter().getChildView(0, 1, false, null, workers);
        // Flat position 2 counts the group header as 0, Sun as 1 and Li as 2, which holds only
        // while the group is expanded.
        workers.performItemClick(li, 2, workers.getExpandableListAdapter().getChildId(0, 1));
        assertTrue(button.isEnabled());
        button.performClick();
        // Dispatch first asks for confirmation; the positive button sends the request.
        ShadowDialog.getLatestDialog().findViewById(Id.positive_button).performClick();
        await(dispatch::isFinishing);

        JSONObject q = lastQuery(DISPATCH);
        assertEquals("S2", q.getString("taskId"));
        // "E8" is Li's empId, so the clicked child is the one sent.
        assertEquals("E8", q.getString("dispatchedEmpId"));
        assertEquals(Activity.RESULT_OK, shadowOf(dispatch).getResultCode());
        // Robolectric does not route results between activities, so the list is given RESULT_OK
        // directly.
        shadowOf(list).receiveResult(opened.intent, Activity.RESULT_OK, null);
        assertEquals(list.getString(app.res.anim.StringIds.asset_dispatch_success), latestToastText());
    }
}
