/*
 * Tests the settle vehicle detail screen for a reply with data and for a failed reply. open()
 * supplies the same two extras the detail screen passes, "taskId" and "vehicle_id_params", and
 * setup() starts the load. On data, the fields are bound and the request is checked to carry both
 * ids under the server's names. On failure, the content stays hidden and the empty view offers
 * retry.
 */
package com.ixratia.module.asset.settle.detail;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.backend.BackendRequest;
import stub.backend.BackendStandIn;

import static org.junit.Assert.assertEquals;

/**
 * Settle job "vehicle detail of a settle task": the screen opens the way SettleVehicleDetailActivity.start
 * opens it and loads action/bos/ams/settle/vehicle/detail from the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SettleVehicleDetailTest extends HttpTestSupport {

    /**
     * The one path this screen loads from.
     */
    private static final String PATH = "action/bos/ams/settle/vehicle/detail";

    /**
     * Both extras are needed; they are sent on as taskId and vehicleId in the request.
     */
    private SettleVehicleDetailActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettleVehicleDetailActivity.class);
        intent.putExtra("taskId", "T1");
        intent.putExtra("vehicle_id_params", "V9");
        return Robolectric.buildActivity(SettleVehicleDetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheVehicleOfTheTask() throws Exception {
        // Envelope code 1 with data; the VIN and model are checked on screen.
        backend.answer(PATH, BackendStandIn.envelope(1, "",
                "{\"vin\":\"LSVAB123\",\"vehicleModel\":\"Sedan 1.6\",\"contractNo\":\"C-77\"}"));

        SettleVehicleDetailActivity activity = open();
        // The VIN is bound only after the response arrives, so it marks the load as done.
        HttpTestSupport.await(() -> "LSVAB123".contentEquals(activity.vinTv.getText()));

        assertEquals("Sedan 1.6", activity.carModelTv.getText().toString());
        assertEquals(View.VISIBLE, activity.contentLayout.getVisibility());
        BackendRequest request = backend.requests(PATH).get(0);
        JSONObject q = JSON.parseObject(request.getField("q"));
        assertEquals("T1", q.getString("taskId"));
        // The intent extra "vehicle_id_params" is renamed to "vehicleId" in the request.
        assertEquals("V9", q.getString("vehicleId"));
    }

    @Test
    public void failureKeepsContentHiddenAndShowsRetry() throws Exception {
        // Envelope code 0 with a message and null data, the failure shape this test sends.
        backend.answer(PATH, BackendStandIn.envelope(0, "no such task", null));

        SettleVehicleDetailActivity activity = open();
        // The empty view becoming visible signals that the failure has been handled.
        HttpTestSupport.await(() -> activity.emptyView.getVisibility() == View.VISIBLE);

        // The content stays INVISIBLE, the state it holds until a good reply.
        assertEquals(View.INVISIBLE, activity.contentLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.emptyView.getRetryView().getVisibility());
        // The retry label must be visible text, not only a visible view.
        assertOnScreen(activity, activity.getString(com.renbeto.component.R.string.base_text_retry));
    }
}
