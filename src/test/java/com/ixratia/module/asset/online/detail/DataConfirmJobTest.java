/*
 * Starts the data-confirm screen with a "taskId" extra of "N1", both of its paths answered before
 * the activity exists. The VIN from the vehicle answer is awaited as proof that the answer was
 * drawn. The sure button then sends the submit, whose q field must hold the task id, and the
 * screen must finish after the "ok" answer.
 */
package com.ixratia.module.asset.online.detail;

import android.content.Intent;

import app.res.anim.ViewIds;

import com.ixratia.module.asset.online.detail.activity.DataConfirmActivity;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import static org.junit.Assert.assertTrue;

/**
 * Confirm the paperwork of a new car: the car's data is shown, and the three checks go to the
 * server with the task id; the screen closes when the server accepts them.
 */
@RunWith(RobolectricTestRunner.class)
public class DataConfirmJobTest extends HttpTestSupport {

    private static final String VEHICLE = "action/bos/ams/newcar/task/dataconfirm/vehicle";
    private static final String SUBMIT = "action/bos/ams/newcar/task/dataconfirm/submit";

    @Test
    public void carDataIsShownAndTheChecksAreSubmitted() throws Exception {
        backend.answer(VEHICLE, HttpTestSupport.ok("{\"vehicleNo\":\"京C33333\",\"vin\":\"LVIN0000000000123\"}"));
        backend.answer(SUBMIT, HttpTestSupport.ok("\"ok\""));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DataConfirmActivity.class);
        intent.putExtra("taskId", "N1");
        DataConfirmActivity activity = Robolectric.buildActivity(DataConfirmActivity.class, intent).setup().get();
        HttpTestSupport.awaitRequest(VEHICLE);
        HttpTestSupport.awaitText(activity, "LVIN0000000000123");

        activity.findViewById(ViewIds.tv_sure).performClick();
        HttpTestSupport.awaitRequest(SUBMIT);
        String q = backend.requests(SUBMIT).get(0).getField("q");
        // Matching N1 together with its quotes rejects a value that only starts with N1, such as
        // "N10". The q text is passed as the message, so a failure prints the whole field.
        assertTrue(q, q.contains("\"N1\""));
        HttpTestSupport.await(activity::isFinishing);
    }
}
