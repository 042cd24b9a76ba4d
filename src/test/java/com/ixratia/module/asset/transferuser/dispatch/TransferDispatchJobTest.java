/*
 * Follows a redispatch from the task list into the dispatch screen and back to the backend. The
 * list answer puts the only redispatch button on task T2, which has handler E1. Tapping that
 * button opens the dispatch screen with T2 and E1, the worker list is loaded for E1, and picking
 * Li and confirming sends T2, E8 and E1 in the redispatch request. The screen finishing is the
 * signal that the request has gone out.
 */
package com.ixratia.module.asset.transferuser.dispatch;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.module.asset.transferuser.activity.TransferDispatchActivity;
import com.ixratia.module.asset.transferuser.activity.TransferUserListActivity;
import com.ixratia.module.asset.transferuser.fragment.TransferListFragment;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.res2.Id;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Ownership-transfer job "dispatch or redispatch": a list row's redispatch button opens the
 * dispatch screen with the row's task and handler; it lists action/bos/ams/vsst/worker/list and a
 * confirmed pick goes to action/bos/ams/vsst/redispatch.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferDispatchJobTest extends HttpTestSupport {

    /**
     * The list, worker and redispatch paths are all answered before any screen is built.
     */
    private static final String LIST = "action/bos/ams/vsst/list";
    private static final String WORKERS = "action/bos/ams/vsst/worker/list";
    private static final String REDISPATCH = "action/bos/ams/vsst/redispatch";

    @Test
    public void rowButtonRedispatchesToThePickedEmployee() throws Exception {
        // Only T2 has a handlerInfo and a redispatch button role, so the single "Redispatch" on
        // screen belongs to T2.
        backend.answer(LIST, ok("{\"dataList\":[{\"taskId\":\"T1\",\"vehicleNo\":\"辽B123\",\"status\":4},"
                + "{\"taskId\":\"T2\",\"vehicleNo\":\"辽B125\",\"status\":4,\"handlerInfo\":{\"handlerId\":\"E1\"},"
                + "\"buttonRoles\":[{\"code\":\"070001003001002002\",\"name\":\"Redispatch\"}]}],\"countList\":[],\"pageSize\":20}"));
        // One department, D1, with two employees: Sun (E7) is child 0 and Li (E8) is child 1 of
        // group 0.
        backend.answer(WORKERS, ok("{\"deptEmpList\":[{\"empDeptId\":\"D1\",\"empDeptName\":\"Dalian\",\"empList\":["
                + "{\"empId\":\"E7\",\"name\":\"Sun\",\"title\":\"Clerk\",\"tel\":\"1\"},"
                + "{\"empId\":\"E8\",\"name\":\"Li\",\"title\":\"Clerk\",\"tel\":\"2\"}]}]}"));
        // ok(null) gives a success envelope with no data; the dispatch screen only needs a success
        // answer to finish.
        backend.answer(REDISPATCH, ok(null));
        TransferUserListActivity list = Robolectric.buildActivity(TransferUserListActivity.class).setup().get();
        // Two rows must be bound before the button text is searched, so the click lands on a
        // populated list.
        await(() -> rowsShown(list, TransferListFragment.class) >= 2);
        awaitText(list, "Redispatch");
        findText(list.getWindow().getDecorView(), "Redispatch").performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();

        TransferDispatchActivity dispatch = Robolectric.buildActivity(TransferDispatchActivity.class, opened).setup().get();
        ExpandableListView workers = dispatch.findViewById(Id.list_view);
        // The adapter is set only once the worker answer arrives, and the child views are built
        // from it.
        await(() -> workers.getExpandableListAdapter() != null);
        awaitText(dispatch, "Li");
        // The worker query carries the current handler, E1, taken from the row's handlerInfo.
        assertEquals("E1", lastQuery(WORKERS).getString("curHandlerId"));
        // getChildView builds Li's row, group 0 and child 1. Its flat position is 2: the group
        // header is at 0 and Sun at 1, with the group expanded.
        View li = workers.getExpandableListAdapter().getChildView(0, 1, false, null, workers);
        workers.performItemClick(li, 2, workers.getExpandableListAdapter().getChildId(0, 1));
        dispatch.findViewById(Id.dispatch_order).performClick();
        // Dispatch asks for confirmation in the latest dialog, and its positive button sends the
        // redispatch.
        ShadowDialog.getLatestDialog().findViewById(Id.positive_button).performClick();
        await(dispatch::isFinishing);

        // The request must carry the row's task T2, the picked employee E8 and the previous
        // handler E1.
        JSONObject q = lastQuery(REDISPATCH);
        assertEquals("T2", q.getString("transferOrderId"));
        assertEquals("E8", q.getString("dispatchedEmpId"));
        assertEquals("E1", q.getString("curHandlerId"));
    }
}
