/*
 * Opens the vehicle list screen directly and waits until the answered vehicle's number shows. It
 * then checks that the vehicle's model name shows too. An envelope with code 1 and an empty
 * message is the accepted answer these tests build.
 */
package com.ixratia.module.order.entrance.workorder.car;

import android.app.Activity;

import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendStandIn;

import static org.junit.Assert.assertNotNull;

/**
 * Vehicle management list (route /order/vehiclelist): opening it loads the first page of vehicles
 * from the backend and lists them.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleListJobTest extends HttpTestSupport {

    private static final String LIST = "resource/bos/vehicle/getVehicleList/v1";

    @Test
    public void openingTheListShowsTheServersVehicles() throws Exception {
        backend.answer(LIST, BackendStandIn.envelope(1, "",
                "{\"vehicleList\":[{\"vehicleId\":5,\"vehicleNo\":\"京C555\",\"modelName\":\"Model Y\"}]}"));
        Activity activity = Robolectric.buildActivity(CarSearchListActivity.class).setup().visible().get();
        HttpTestSupport.await(() -> findText(activity.getWindow().getDecorView(), "京C555") != null);
        assertNotNull(findText(activity.getWindow().getDecorView(), "Model Y"));
    }
}
