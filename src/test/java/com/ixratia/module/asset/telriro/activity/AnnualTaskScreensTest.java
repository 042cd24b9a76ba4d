/*
 * Each test builds the Intent with the extras its screen reads and registers the stubbed answer
 * for the screen's vaim path. It then builds the activity through setup and waits for the
 * asynchronous load to reach the views. Finally it parses the "q" field of the first recorded
 * request to check that the extras went out. The answers have to be in place before setup, because
 * each screen requests its data while it is being created.
 */
package com.ixratia.module.asset.telriro.activity;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerViewAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.renbeto.component.R;

import stub.backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Annual inspection jobs "vehicle detail" and "operation record": each screen opens with the
 * extras its callers put in the Intent and loads its action/bos/ams/vaim path from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AnnualTaskScreensTest extends HttpTestSupport {

    private static final String VEHICLE = "action/bos/ams/vaim/vehicle/detail";
    private static final String HISTORY = "action/bos/ams/vaim/opt/history";
    private static final String WORKERS = "action/bos/ams/vaim/worker/list";
    private static final String VIOLATIONS = "action/bos/ams/vaim/violation/list";
    private static final String DISPATCH = "action/bos/ams/vaim/dispatch";

    @Test
    public void vehicleDetailShowsTheVehicleAndDashesForMissingFields() throws Exception {
        // The answer has no owner name, which is what makes the owner field fall back to a dash.
        backend.answer(VEHICLE, BackendStandIn.envelope(1, "",
                "{\"vehicleNo\":\"辽B12345\",\"vehicleModel\":\"SUV\",\"seats\":\"5\","
                        + "\"nowDeptName\":\"North store\",\"parkDeptName\":\"East lot\"}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnnualVehicleDetailActivity.class);
        // vehicle_id_params is sent as vehicleId, while taskId keeps its own name.
        intent.putExtra("vehicle_id_params", "V1");
        intent.putExtra("taskId", "A1");

        AnnualVehicleDetailActivity activity = Robolectric.buildActivity(AnnualVehicleDetailActivity.class, intent).setup().get();
        // The plate is awaited first; once it shows, the other fields bound from the same answer
        // can be read.
        HttpTestSupport.await(() -> "辽B12345".contentEquals(activity.carNumberTv.getText()));

        assertEquals("SUV", activity.carModelTv.getText().toString());
        assertEquals("5", activity.carSeatsTv.getText().toString());
        assertEquals("-", activity.carOwnerNameTv.getText().toString());
        // The stop place is where the car is parked, not the current store above it.
        assertEquals("North store", activity.carCurrentStoreTv.getText().toString());
        assertEquals("East lot", activity.carStopCityTv.getText().toString());
        // The first request's "q" field holds the query as JSON text.
        JSONObject q = JSON.parseObject(backend.requests(VEHICLE).get(0).getField("q"));
        assertEquals("V1", q.getString("vehicleId"));
        assertEquals("A1", q.getString("taskId"));
    }

    @Test
    public void operationRecordListsTheHistoryOfTheTask() throws Exception {
        // Two records, so the list is full when the inner adapter counts two.
        backend.answer(HISTORY, BackendStandIn.envelope(1, "",
                "{\"datalist\":[{\"operator\":\"Li\",\"dateStr\":\"2026-01-02\",\"timeStr\":\"10:00\",\"operateType\":\"派单\"},"
                        + "{\"operator\":\"Wang\",\"dateStr\":\"2026-01-03\",\"timeStr\":\"11:00\",\"operateType\":\"接单\"}]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnnualOperateRecordActivity.class);
        intent.putExtra("task_operation_task_id_params", "A7");

        AnnualOperateRecordActivity activity = Robolectric.buildActivity(AnnualOperateRecordActivity.class, intent).setup().get();
        // The count is taken from the inner adapter, which holds the records, not from the
        // wrapping LRecyclerViewAdapter.
        LRecyclerViewAdapter adapter = (LRecyclerViewAdapter) activity.recyclerViewOrderList.getAdapter();
        HttpTestSupport.await(() -> adapter.getInnerAdapter().getItemCount() == 2);

        // The extra task_operation_task_id_params reaches the backend as taskId.
        assertEquals("A7", JSON.parseObject(backend.requests(HISTORY).get(0).getField("q")).getString("taskId"));
    }

    /**
     * Job "dispatch to staff": the screen opens as startDispatchActivity opens it after the
     * pre-check, lists the department's staff, and a confirmed pick sends vaim/dispatch and returns
     * RESULT_OK.
     */
    @Test
    public void dispatchSendsThePickedEmployee() throws Exception {
        // One department, D1, with one employee, E7, so group 0 child 0 is the employee the
        // dispatch must name.
        backend.answer(WORKERS, BackendStandIn.envelope(1, "",
                "{\"deptEmpList\":[{\"empDeptId\":\"D1\",\"empDeptName\":\"Dalian\",\"empList\":["
                        + "{\"empId\":\"E7\",\"name\":\"Sun\",\"title\":\"Driver\",\"tel\":\"1\"}]}]}"));
        // The dispatch answer succeeds and carries no data.
        backend.answer(DISPATCH, BackendStandIn.envelope(1, "", null));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnnualDispatchOrderActivity.class);
        // perform_dept_id goes out as deptId when the staff list is requested.
        intent.putExtra("perform_dept_id", "D1");
        intent.putExtra("taskId", "A9");

        AnnualDispatchOrderActivity activity = Robolectric.buildActivity(AnnualDispatchOrderActivity.class, intent).setup().get();
        android.widget.ExpandableListView list = activity.findViewById(R.id.list_view);
        android.view.View dispatch = activity.findViewById(R.id.dispatch_order);
        // The adapter is set only once the staff list has loaded.
        HttpTestSupport.await(() -> list.getExpandableListAdapter() != null);
        assertEquals("D1", JSON.parseObject(backend.requests(WORKERS).get(0).getField("q")).getString("deptId"));

        android.view.View child = list.getExpandableListAdapter().getChildView(0, 0, false, null, list);
        // Position 1 is the flat position after the group row at 0; the id is the adapter's own id
        // for that child.
        list.performItemClick(child, 1, list.getExpandableListAdapter().getChildId(0, 0));
        // The button stays off until an employee is picked; the pick alone turns it on.
        assertTrue(dispatch.isEnabled());
        userPauses();
        dispatch.performClick();
        // The dispatch asks for confirmation first; only the positive button sends the request.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_button).performClick();
        HttpTestSupport.await(activity::isFinishing);

        // Finishing with RESULT_OK is how the caller learns the dispatch went through.
        assertEquals(android.app.Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(activity).getResultCode());
        JSONObject q = JSON.parseObject(backend.requests(DISPATCH).get(0).getField("q"));
        assertEquals("A9", q.getString("taskId"));
        // The picked child's empId goes out as dispatchedEmpId.
        assertEquals("E7", q.getString("dispatchedEmpId"));
    }

    /**
     * Job "violation list": the screen opens with the task and VIN of the row and lists what
     * vaim/violation/list returns as soon as it opens; a row opens its record in a sheet that its
     * Close closes.
     */
    @Test
    public void violationListLoadsOnOpen() throws Exception {
        // Two records, so the list is complete at an item count of two.
        backend.answer(VIOLATIONS, BackendStandIn.envelope(1, "",
                "{\"violationList\":[{\"violationNo\":\"V-1\"},{\"violationNo\":\"V-2\"}]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnnualViolationActivity.class);
        intent.putExtra("taskId", "A4");
        intent.putExtra("vin", "LVIN44");

        AnnualViolationActivity activity = Robolectric.buildActivity(AnnualViolationActivity.class, intent).setup().get();
        LRecyclerViewAdapter adapter = (LRecyclerViewAdapter) activity.lRecyclerView.getAdapter();
        HttpTestSupport.await(() -> adapter.getInnerAdapter().getItemCount() == 2);

        JSONObject q = JSON.parseObject(backend.requests(VIOLATIONS).get(0).getField("q"));
        assertEquals("A4", q.getString("taskId"));
        // The VIN extra is sent unchanged as vin.
        assertEquals("LVIN44", q.getString("vin"));

        // Waiting for the text first makes sure the row is laid out before rowShowing looks for
        // it.
        awaitText(activity, "V-2");
        rowShowing(activity, "V-2").performClick();
        // The sheet is found by its Close label, and it must also show the tapped row's number.
        android.app.Dialog sheet = awaitDialogWithText("Close");
        assertTrue(findText(sheet.getWindow().getDecorView(), "V-2") != null);
        findText(sheet.getWindow().getDecorView(), "Close").performClick();
        // The sheet must stop showing after Close is tapped; no other button is involved.
        HttpTestSupport.await(() -> !sheet.isShowing());
    }
}
