/*
 * Checks the vehicle detail screen under Robolectric: each test registers a reply for the detail
 * endpoint, opens the screen through open with a vehicle id, and waits for the plate text before
 * asserting on the rendered rows. The tests cover the id carried in the request, the route used
 * from a task card, the maintenance row hidden by a server flag, and a failed reply that leaves
 * the content layout empty without closing the screen.
 */
package com.ixratia.module.order.entrance.workorder.vihecledetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Vehicle detail (route /order/vihecle, extra "vehicle_id_params"): loads the vehicle from the
 * backend and lists its plate, stores, mileage and maintenance tip.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleDetailJobTest extends HttpTestSupport {

    /**
     * Both answer and requests key on this path, so replies and sent requests meet here.
     */
    private static final String DETAIL = "resource/carbosapi/vehicle/getVehicleDetail/v1";

    /**
     * Puts the id under the screen's own extra key and calls setup, so the returned activity is
     * created, started and resumed before any reply is awaited.
     */
    private Activity open(long vehicleId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VehicleDetailActivity.class);
        intent.putExtra(VehicleDetailActivity.EXTRA_VEHICLE_ID, vehicleId);
        return Robolectric.buildActivity(VehicleDetailActivity.class, intent).setup().get();
    }

    @Test
    public void vehicleIsLoadedByIdAndItsDetailsAreListed() throws Exception {
        // Envelope code 1 with a payload is the success shape; flag 1 is the case where the
        // maintenance tip is shown.
        backend.answer(DETAIL, BackendStandIn.envelope(1, "",
                "{\"vehicleNo\":\"京A12345\",\"modelName\":\"Model X\",\"parkDeptName\":\"North store\","
                        + "\"mileage\":\"1200\",\"firstLevelStatus\":\"Idle\",\"secondLevelStatus\":\"Ready\","
                        + "\"overMainTip\":\"300 km left\",\"overMainTipFlag\":1}"));
        Activity activity = open(42L);
        // The reply is bound asynchronously, so the plate text is the signal that the detail
        // arrived before the other rows are checked.
        HttpTestSupport.await(() -> findText(activity.getWindow().getDecorView(), "京A12345") != null);

        // The id 42 from the intent must travel inside the request's "q" field.
        assertTrue(backend.requests(DETAIL).get(0).getField("q").contains("42"));
        assertNotNull(findText(activity.getWindow().getDecorView(), "North store"));
        // The two status levels are expected joined on one line, Idle and Ready becoming "Idle /
        // Ready".
        assertNotNull(findText(activity.getWindow().getDecorView(), "Idle / Ready"));
        assertNotNull(findText(activity.getWindow().getDecorView(), "300 km left"));
    }

    @Test
    public void taskCardRouteOpensTheDetailWithTheVehicleId() throws Exception {
        // A reply is registered only so the starting screen can open; this test checks the route,
        // not the loaded detail.
        backend.answer(DETAIL, BackendStandIn.envelope(1, "", "{\"vehicleNo\":\"X\"}"));
        Activity from = open(1L);
        // As BasisTaskInfoTopFragment opens it from a task's vehicle card.
        ARouter.getInstance().build("/order/vihecle").withLong("vehicle_id_params", 88L).navigation(from);
        // The start is recorded, not performed, so the intent is read back to check its target
        // class and that 88 moved from "vehicle_id_params" to the screen's extra key.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(VehicleDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(88L, next.getLongExtra(VehicleDetailActivity.EXTRA_VEHICLE_ID, 0L));
    }

    @Test
    public void maintenanceRowIsLeftOutWhenTheServerHidesIt() throws Exception {
        // Same shape as the first reply but with flag 3, for which the tip text must not appear.
        backend.answer(DETAIL, BackendStandIn.envelope(1, "",
                "{\"vehicleNo\":\"京B7\",\"overMainTip\":\"hidden tip\",\"overMainTipFlag\":3}"));
        Activity activity = open(7L);
        // Waiting for the plate first proves the reply was bound, so a missing tip is not just a
        // reply still in flight.
        HttpTestSupport.await(() -> findText(activity.getWindow().getDecorView(), "京B7") != null);
        assertNull(findText(activity.getWindow().getDecorView(), "hidden tip"));
    }

    @Test
    public void failedReplyLeavesTheListEmpty() throws Exception {
        // Envelope code 2 with a message and a null payload is the failure case.
        backend.answer(DETAIL, BackendStandIn.envelope(2, "no such vehicle", "null"));
        Activity activity = open(9L);
        // No text appears on failure, so the wait is on the request having been sent.
        HttpTestSupport.await(() -> !backend.requests(DETAIL).isEmpty());
        // Idles the main looper twenty times with 10 ms sleeps, about 200 ms, so late reply
        // handling finishes before emptiness is asserted.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        ViewGroup rows = activity.findViewById(com.renbeto.component.R.id.content_layout);
        assertEquals(0, rows.getChildCount());
        // The failure leaves the screen open.
        assertFalse(activity.isFinishing());
    }
}
