/*
 * Starts the maintenance car picker from an intent with a type extra of 0 and an answered car
 * search. A click on the row showing the plate must enable confirm. Confirm must then finish the
 * picker with RESULT_OK and put the picked AssetVehicleModel under "car_info" in the result
 * intent, where callers read the car.
 */
package com.ixratia.module.asset.maintenance.car;

import android.app.Activity;
import android.content.Intent;
import android.view.View;


import app.res.anim.ViewIds;

import com.ixratia.module.asset.commonbusiness.model.AssetVehicleModel;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Pick a vehicle for a maintenance sheet: the server's cars are listed, picking one enables
 * confirm, and confirm returns the car to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class CarPickerJobTest extends HttpTestSupport {

    private static final String CARS = "action/bos/maintenance/vehicle/search";

    @Test
    public void aPickedCarIsReturnedOnConfirm() throws Exception {
        backend.answer(CARS, HttpTestSupport.ok("{\"vehicleList\":[{\"vehicleId\":1,\"vehicleNo\":\"京F66666\",\"parkDeptName\":\"西站\"}]}"));
        SelectCarForMaintenanceActivity activity = Robolectric.buildActivity(SelectCarForMaintenanceActivity.class,
                new Intent().putExtra("type", 0)).setup().get();
        // Waiting for the request first and then for the plate lets the asynchronous answer reach
        // the list before rows are searched.
        HttpTestSupport.awaitRequest(CARS);
        HttpTestSupport.awaitText(activity, "京F66666");
        View confirm = activity.findViewById(ViewIds.confirm);

        // Tap the row: the row is the list's child holding the plate.
        View row = rowShowing(activity, "京F66666");
        row.performClick();
        // Confirm is looked up before the pick and polled afterwards, because enabling it follows
        // the row click.
        HttpTestSupport.await(confirm::isEnabled);

        confirm.performClick();
        HttpTestSupport.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        AssetVehicleModel car = (AssetVehicleModel) shadowOf(activity).getResultIntent().getSerializableExtra("car_info");
        assertEquals("京F66666", car.getVehicleNo());
        // The first car search must have sent a q field at all.
        assertTrue(backend.requests(CARS).get(0).getField("q") != null);
    }
}
