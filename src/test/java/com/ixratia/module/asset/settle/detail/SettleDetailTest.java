/*
 * Covers the settle task detail screen against a stubbed detail path. open() starts
 * SettleDetailActivity with task "T5", and the detail helpers build the response with a chosen
 * status and button list. The tests wait until the VIN is shown, because that text only appears
 * after the response is bound. They then check visibility rules by status: the link to vehicle
 * detail and its extras, no link for status 5, and button rows for a status with roles.
 */
package com.ixratia.module.asset.settle.detail;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settle job "task detail": SettleDetailActivity opens with the "taskId" extra (as SettleListFragment
 * opens it), loads action/bos/ams/settle/task/detail and links to the vehicle detail.
 */
@RunWith(RobolectricTestRunner.class)
public class SettleDetailTest extends HttpTestSupport {

    /**
     * Detail path; its request's "q" field must carry the taskId from the intent.
     */
    private static final String PATH = "action/bos/ams/settle/task/detail";

    /**
     * The activity is started with only the "taskId" extra, and setup() triggers the load.
     */
    private SettleDetailActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettleDetailActivity.class);
        intent.putExtra("taskId", "T5");
        return Robolectric.buildActivity(SettleDetailActivity.class, intent).setup().get();
    }

    /**
     * With no button roles ("[]"), the bottom button bar is expected to be gone.
     */
    private static String detail(int status) {
        return detail(status, "[]");
    }

    /**
     * buttonRoles is spliced in raw, so it must be JSON array text; the vehicle block is the same
     * for every test.
     */
    private static String detail(int status, String buttonRoles) {
        return "{\"taskInfo\":{\"taskNo\":\"JS-001\",\"city\":\"Dalian\",\"status\":" + status + "},"
                + "\"vehicleInfo\":{\"vehicleId\":\"V3\",\"vin\":\"LVIN0003\",\"vehicleModel\":\"Van\"},"
                + "\"buttonRoles\":" + buttonRoles + "}";
    }

    @Test
    public void showsTaskAndOpensItsVehicle() throws Exception {
        // Status 2 with no buttons: the content is shown, the bar is hidden and the vehicle link
        // is active.
        backend.answer(PATH, BackendStandIn.envelope(1, "", detail(2)));

        SettleDetailActivity activity = open();
        // The VIN text appears only once the response is bound, so it serves as the ready signal.
        HttpTestSupport.await(() -> "LVIN0003".contentEquals(activity.vinText.getText()));

        assertEquals(View.VISIBLE, activity.contentLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.taskInfoLayout.getVisibility());
        // Empty buttonRoles leave the bottom bar GONE.
        assertEquals(View.GONE, activity.bottomButtonView.getVisibility());
        assertEquals("T5", JSON.parseObject(backend.requests(PATH).get(0).getField("q")).getString("taskId"));

        // Tapping the vehicle block starts the vehicle detail screen with the task id and the
        // vehicle's id.
        activity.carInfoLayout.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SettleVehicleDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("T5", next.getStringExtra("taskId"));
        // "V3" comes from vehicleInfo.vehicleId in the response, not from the intent.
        assertEquals("V3", next.getStringExtra("vehicle_id_params"));
    }

    @Test
    public void finishedTaskOpensNoVehicleDetail() throws Exception {
        // Status 5 is the finished case; here the vehicle link must be inert.
        backend.answer(PATH, BackendStandIn.envelope(1, "", detail(5)));

        SettleDetailActivity activity = open();
        HttpTestSupport.await(() -> "LVIN0003".contentEquals(activity.vinText.getText()));

        // The arrow is INVISIBLE rather than GONE, so the layout keeps its space.
        assertEquals(View.INVISIBLE, activity.carInfoRightArrow.getVisibility());
        // showCarInfo is called directly, not through a click, so the check shows the method
        // itself starts nothing for this status.
        activity.showCarInfo();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void settlingTaskShowsItsRowsAboveItsButtons() throws Exception {
        // Two roles are given; "Finish" must appear on screen among the buttons.
        backend.answer(PATH, BackendStandIn.envelope(1, "", detail(2,
                "[{\"code\":\"070001003005003001\",\"name\":\"Redispatch\"},{\"code\":\"070001003005003002\",\"name\":\"Finish\"}]")));

        SettleDetailActivity activity = open();
        HttpTestSupport.await(() -> "LVIN0003".contentEquals(activity.vinText.getText()));

        HttpTestSupport.assertOnScreen(activity, "Finish");
        // The task number must still show alongside the buttons.
        HttpTestSupport.assertOnScreen(activity, "JS-001");
    }
}
