/*
 * Opens the vehicle-info, operation-record and sale-order screens and checks that each one shows
 * its canned backend answer and sends the ids it was given. Two screens are built from a hand-made
 * Intent, so they depend on the extra keys written here; renaming a key in an activity breaks
 * these tests. Each test waits for one bound field, then reads the remaining fields and parses the
 * q field of the recorded request as JSON.
 */
package com.ixratia.module.asset.transferuser.activity;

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

import stub.backend.BackendStandIn;

import static org.junit.Assert.assertEquals;

/**
 * Ownership-transfer jobs "vehicle info" and "operation record": each screen opens with the extras
 * its callers put in the Intent and loads its action/bos/ams/vsst path from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferTaskScreensTest extends HttpTestSupport {

    /**
     * Three backend paths, one per screen. Each is answered before its screen is built, so the
     * first load finds a reply.
     */
    private static final String VEHICLE = "action/bos/ams/vsst/vehicle/detail";
    private static final String HISTORY = "action/bos/ams/vsst/opt/history";
    private static final String ORDER = "action/bos/ams/vsst/order/detail";

    @Test
    public void vehicleInfoShowsTheVehicleOfTheTransfer() throws Exception {
        // The answer has plate, model and owner but no seat count. The missing field is what the
        // dash assertion below checks.
        backend.answer(VEHICLE, BackendStandIn.envelope(1, "",
                "{\"vehicleNo\":\"辽B54321\",\"vehicleModel\":\"MPV\",\"vehicleOwner\":\"Fleet Co\"}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransferTaskVehicleDetailActivity.class);
        // The vehicle id and task id go in under the exact keys the activity reads. The request
        // must echo both: V2 as vehicleId and TR1 as transferOrderId.
        intent.putExtra("vehicle_id_params", "V2");
        intent.putExtra("taskId", "TR1");

        TransferTaskVehicleDetailActivity activity = Robolectric.buildActivity(TransferTaskVehicleDetailActivity.class, intent).setup().get();
        // Waiting on the plate field ensures the answer has been bound before the other fields are
        // read.
        HttpTestSupport.await(() -> "辽B54321".contentEquals(activity.carNumberTv.getText()));

        assertEquals("MPV", activity.carModelTv.getText().toString());
        assertEquals("Fleet Co", activity.carOwnerNameTv.getText().toString());
        // No seat field is in the answer, so the seat view falls back to "-".
        assertEquals("-", activity.carSeats.getText().toString());
        JSONObject q = JSON.parseObject(backend.requests(VEHICLE).get(0).getField("q"));
        assertEquals("TR1", q.getString("transferOrderId"));
        assertEquals("V2", q.getString("vehicleId"));
    }

    @Test
    public void operationRecordListsTheHistoryOfTheTransfer() throws Exception {
        // dataList holds a single record, so exactly one row is expected.
        backend.answer(HISTORY, BackendStandIn.envelope(1, "",
                "{\"dataList\":[{\"operator\":\"Zhao\",\"operateType\":\"接单\"}]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransferOperateRecordActivity.class);
        // The task id travels under task_operation_task_id_params, not under taskId.
        intent.putExtra("task_operation_task_id_params", "TR9");

        TransferOperateRecordActivity activity = Robolectric.buildActivity(TransferOperateRecordActivity.class, intent).setup().get();
        LRecyclerViewAdapter adapter = (LRecyclerViewAdapter) activity.recyclerViewOrderList.getAdapter();
        // The list's adapter is an LRecyclerViewAdapter wrapper, and the data rows are counted on
        // its inner adapter. A dataList of one entry gives a count of 1.
        HttpTestSupport.await(() -> adapter.getInnerAdapter().getItemCount() == 1);

        assertEquals("TR9", JSON.parseObject(backend.requests(HISTORY).get(0).getField("q")).getString("transferOrderId"));
    }

    /**
     * Job "sale order info": TransferOrderDetailActivity.start(context, taskId) opens the order of
     * the transfer with the amount in yuan and dashes for missing fields; a tap on the customer's
     * number offers to call it.
     */
    @Test
    public void orderInfoShowsTheSaleOrder() throws Exception {
        // The answer has no custom id, and invoiceAmount is the plain string 88000.
        backend.answer(ORDER, BackendStandIn.envelope(1, "",
                "{\"saleNo\":\"S-100\",\"customerName\":\"Chen\",\"customerTel\":\"13800000000\",\"invoiceAmount\":\"88000\"}"));
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        TransferOrderDetailActivity.start(caller, "TR6");
        // start only queues the Intent on the caller; the order screen is then built from it with
        // TR6 as task id.
        Intent intent = org.robolectric.Shadows.shadowOf(caller).getNextStartedActivity();

        TransferOrderDetailActivity activity = Robolectric.buildActivity(TransferOrderDetailActivity.class, intent).setup().get();
        HttpTestSupport.await(() -> "S-100".contentEquals(activity.saleOrderNoTv.getText()));

        assertEquals("Chen", activity.customerNameTv.getText().toString());
        // A field absent from the answer shows as "-".
        assertEquals("-", activity.customIdTv.getText().toString());
        // The amount is shown as given, with a ￥ prefix and no grouping: 88000 becomes ￥88000.
        assertEquals("￥88000", activity.saleReceiptTv.getText().toString());
        assertEquals("TR6", JSON.parseObject(backend.requests(ORDER).get(0).getField("q")).getString("transferOrderId"));
        ((android.view.View) findText(activity.getWindow().getDecorView(), "13800000000").getParent()).performClick();
        // The tap went to the parent of the number's text view. The confirm dialog must quote
        // customerTel, 13800000000, from the answer.
        awaitDialogWithText("Call 13800000000?");
    }
}
